// Stand-in for the JSON copy's constructor that allocates without running a constructor, written from its caller in app/core (ObjectConstructorFactory).
package app.core;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Allocates an instance through sun.misc.Unsafe.allocateInstance, as the JDK and Android offer it. */
public class ClassInstantiator<T> implements Factory<T> {
    private final Class<?> type;

    public ClassInstantiator(ObjectConstructorFactory owner, Class<?> type) {
        this.type = type;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T construct() {
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field field = unsafeClass.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            Method allocate = unsafeClass.getMethod("allocateInstance", Class.class);
            return (T) allocate.invoke(field.get(null), type);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to create an instance of " + type, e);
        }
    }
}
