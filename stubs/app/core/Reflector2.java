// Stand-in for the JSON copy's accessibility helper, written from its caller in app/core (ObjectConstructorFactory).
package app.core;

import java.lang.reflect.AccessibleObject;

public enum Reflector2 {
    IMPL;

    /** Makes the object accessible if the runtime allows it; true on success. */
    public boolean trySetAccessible(AccessibleObject object, Object unused) {
        try {
            object.setAccessible(true);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
