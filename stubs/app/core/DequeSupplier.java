// Stand-in for the JSON copy's constructor of a queue, written from its caller in app/core (ObjectConstructorFactory).
package app.core;

public class DequeSupplier implements Factory<Object> {
    @Override
    public Object construct() {
        return new java.util.ArrayDeque<>();
    }
}
