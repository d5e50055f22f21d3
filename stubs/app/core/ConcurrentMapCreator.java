// Stand-in for the JSON copy's constructor of a concurrent map, written from its caller in app/core (ObjectConstructorFactory).
package app.core;

public class ConcurrentMapCreator implements Factory<Object> {
    @Override
    public Object construct() {
        return new java.util.concurrent.ConcurrentHashMap<>();
    }
}
