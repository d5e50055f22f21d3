// Stand-in for the JSON copy's constructor of a sorted map, written from its caller in app/core (ObjectConstructorFactory).
package app.core;

public class SortedMapCreator implements Factory<Object> {
    @Override
    public Object construct() {
        return new java.util.TreeMap<>();
    }
}
