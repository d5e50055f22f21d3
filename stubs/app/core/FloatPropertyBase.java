// Stand-in for the float property base of the property-animation copy, written from its subclass FloatViewProperty.
package app.core;

/** A named float property: get reads it from a target, set writes a float to it. */
public abstract class FloatPropertyBase {
    public final String name;

    public FloatPropertyBase(String name) {
        this.name = name;
    }

    public abstract Object get(Object target);

    public abstract void set(Object target, float value);
}
