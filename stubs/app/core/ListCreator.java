// Stand-in for the JSON copy's constructor of a list, written from its caller in app/core (ObjectConstructorFactory).
package app.core;

public class ListCreator implements Factory<Object> {
    @Override
    public Object construct() {
        return new java.util.ArrayList<>();
    }
}
