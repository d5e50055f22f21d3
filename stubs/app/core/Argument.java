// Stand-in for the named property of the property-animation copy, written from its caller PropertyValuesHolder2.
package app.core;

/** A named property that sets its value on a target object. */
public abstract class Argument {
    public final String name;

    public Argument(String name) {
        this.name = name;
    }

    public abstract void set(Object target, Object value);
}
