// Stand-in for the image library's "no source encoder" error, written from its caller RequestBuilder.
package app.core;

public class ClassTypeException2 extends RuntimeException {
    public ClassTypeException2(Class<?> dataClass) {
        super("no encoder for " + dataClass);
    }
}
