// Stand-in for the JSON copy's EnumSet constructor, written from its caller in app/core (ObjectConstructorFactory).
package app.core;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

public class EnumSetFactory implements Factory<Object> {
    private final Type type;

    public EnumSetFactory(Type type) {
        this.type = type;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object construct() {
        if (type instanceof ParameterizedType) {
            Type element = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (element instanceof Class) {
                return EnumSet.noneOf((Class) element);
            }
        }
        throw new AdapterException("Invalid EnumSet type: " + type);
    }
}
