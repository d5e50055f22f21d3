// Stand-in for the JSON copy's EnumMap constructor, written from its caller in app/core (ObjectConstructorFactory).
package app.core;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;

public class EnumMapAdapter implements Factory<Object> {
    private final Type type;

    public EnumMapAdapter(Type type) {
        this.type = type;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object construct() {
        if (type instanceof ParameterizedType) {
            Type key = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (key instanceof Class) {
                return new EnumMap((Class) key);
            }
        }
        throw new AdapterException("Invalid EnumMap type: " + type);
    }
}
