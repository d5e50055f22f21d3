// Stand-in for the int property base of the property-animation copy, written from its subclasses ViewIdMapper and ViewTargetWrapper.
package app.core;

/**
 * A named int property read from a target. A subclass overrides either getValue or mapView (the
 * two names its subclasses use for the read); each falls back to the other.
 */
public abstract class IntegerValueBinding {
    public final String name;

    public IntegerValueBinding(String name) {
        this.name = name;
    }

    public Object getValue(Object target) {
        return mapView(target);
    }

    public Object mapView(Object target) {
        return getValue(target);
    }
}
