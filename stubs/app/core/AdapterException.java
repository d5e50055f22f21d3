// Stand-in for the JSON copy's syntax exception, written from its callers in app/core.
package app.core;

/** Thrown when JSON text does not match what is read from it. */
public class AdapterException extends RuntimeException {
    public AdapterException(String message) {
        super(message);
    }

    public AdapterException(Throwable cause) {
        super(cause);
    }

    public AdapterException(String message, Throwable cause) {
        super(message, cause);
    }
}
