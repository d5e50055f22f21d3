// Stand-in for the JSON copy's constructor of a class without a usable constructor, written from its caller in app/core (ObjectConstructorFactory).
package app.core;

/** Fails with the message it was given when an instance is asked for. */
public class MissingConstructorAdapter<T> implements Factory<T> {
    private final String message;

    public MissingConstructorAdapter(ObjectConstructorFactory owner, String message) {
        this.message = message;
    }

    @Override
    public T construct() {
        throw new AdapterException(message);
    }
}
