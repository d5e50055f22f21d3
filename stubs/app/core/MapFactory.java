// Stand-in for the JSON copy's constructor of a map with keys that are not strings, written from its caller in app/core (ObjectConstructorFactory).
package app.core;

public class MapFactory implements Factory<Object> {
    @Override
    public Object construct() {
        return new java.util.LinkedHashMap<>();
    }
}
