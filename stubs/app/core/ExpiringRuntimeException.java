// Stand-in for the JSON copy's unchecked failure that ClassTypeException extends, written from its subclass.
package app.core;

public class ExpiringRuntimeException extends RuntimeException {
    public ExpiringRuntimeException(String message) {
        super(message);
    }
}
