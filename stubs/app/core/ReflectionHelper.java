// Stand-in for the JSON copy's reflection message helpers, written from their caller in app/core (ObjectConstructorFactory).
package app.core;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Constructor;

public final class ReflectionHelper {
    /** The declaring class name with the parameter type names, e.g. a.B(int, java.lang.String). */
    public static String describeConstructor(Constructor<?> constructor) {
        StringBuilder text = new StringBuilder(constructor.getDeclaringClass().getName()).append('(');
        Class<?>[] parameters = constructor.getParameterTypes();
        for (int i = 0; i < parameters.length; i++) {
            text.append(i == 0 ? "" : ", ").append(parameters[i].getName());
        }
        return text.append(')').toString();
    }

    public static String stackTraceOf(Exception exception) {
        StringWriter text = new StringWriter();
        exception.printStackTrace(new PrintWriter(text));
        return text.toString();
    }
}
