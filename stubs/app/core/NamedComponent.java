// Stand-in for the image library's "no image header parser registered" error, written from its caller ComponentRegistry2.
package app.core;

public class NamedComponent extends RuntimeException {
    public NamedComponent() {
        super("no image header parser registered");
    }
}
