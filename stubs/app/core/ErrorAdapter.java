// Stand-in for the JSON copy's constructor of a constructor that failed to be made accessible, written from its caller in app/core (ObjectConstructorFactory).
package app.core;

/** Fails with the message it was given when an instance is asked for. */
public class ErrorAdapter<T> implements Factory<T> {
    private final String message;

    public ErrorAdapter(String message) {
        this.message = message;
    }

    @Override
    public T construct() {
        throw new AdapterException(message);
    }
}
