// Stand-in for the JSON copy's record reflection helper base, written from its subclass in app/core (ReflectionAccessor).
package app.core;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class DiagnosticsSink {
    protected DiagnosticsSink(Object unused) {
    }

    public abstract boolean checkInterface(Class<?> type);

    public abstract String[] getParameterNames(Class<?> type);

    public abstract <T> Constructor<T> findConstructor(Class<T> type);

    public abstract Method findGetter(Class<?> type, Field field);
}
