// Stand-in for the JSON copy's reflection failure helpers, written from their callers in app/core (ReflectiveObjectConstructor, ReflectionAccessor).
package app.core;

import java.lang.reflect.Constructor;

public final class ReflectionDiagnostics {
    public static String describe(Constructor<?> constructor) {
        return ReflectionHelper.describeConstructor(constructor);
    }

    /** Access was checked before, so this failure is unexpected: it is thrown unchecked. */
    public static void propagate(IllegalAccessException e) {
        throw new RuntimeException(e);
    }

    public static void report(ReflectiveOperationException e) {
        throw new RuntimeException(e);
    }
}
