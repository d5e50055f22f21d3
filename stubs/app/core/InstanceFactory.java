// Stand-in for an object factory as LockedResource (create) and SetSupplier (get) implement it; each
// implementor overrides one of the two names, and the other hands over to it.
package app.core;

public interface InstanceFactory<T> {
    default T create() {
        return get();
    }

    default T get() {
        return create();
    }
}
