// Stand-in for the JSON copy's object constructor interface, written from its callers and implementors in app/core.
package app.core;

/**
 * Makes a new T. Implementors give the one of these methods they know; {@link #construct()} is
 * what callers call and hands on to {@link #get()}, which hands on to {@link #createEmptySet()}.
 */
public interface Factory<T> {
    default T construct() {
        return get();
    }

    /** The name ValueAdapter calls it by. */
    default T create() {
        return construct();
    }

    default T get() {
        return createEmptySet();
    }

    default T createEmptySet() {
        throw new UnsupportedOperationException(getClass().getName());
    }
}
