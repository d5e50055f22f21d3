// Stand-in for the image library's "no result encoder" error, written from its caller DecodePath.
package app.core;

public class NoEncoderAvailableException extends RuntimeException {
    public NoEncoderAvailableException(Class<?> resourceClass) {
        super("no result encoder for " + resourceClass);
    }
}
