// Stand-in for the JSON copy's constructor of a concurrent navigable map, written from its caller in app/core (ObjectConstructorFactory).
package app.core;

public class SortedMapSupplier implements Factory<Object> {
    @Override
    public Object construct() {
        return new java.util.concurrent.ConcurrentSkipListMap<>();
    }
}
