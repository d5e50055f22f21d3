// Stand-in for the JSON copy's constructor of a sorted set (the tree names AppUtils.createEmptySet for it), written from its caller in app/core (ObjectConstructorFactory).
package app.core;

public class SortedSetCreator implements Factory<Object> {
    @Override
    public Object construct() {
        return new java.util.TreeSet<>();
    }
}
