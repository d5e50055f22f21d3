// Stand-in for the JSON copy's reflect Type helpers, written from their callers in app/core (TypeToken, MapTypeAdapterFactory).
package app.core;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import java.util.Objects;

public final class TypeUtil {

    /** The JDK's Type objects already compare by value, so a type is kept as it is. */
    public static Type normalize(Type type) {
        return type;
    }

    public static Class<?> rawTypeOf(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        if (type instanceof GenericArrayType) {
            return Array.newInstance(rawTypeOf(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        }
        if (type instanceof WildcardType) {
            return rawTypeOf(((WildcardType) type).getUpperBounds()[0]);
        }
        // A type variable or anything else stands for Object.
        return Object.class;
    }

    public static boolean typesEqual(Type a, Type b) {
        return Objects.equals(a, b);
    }

    public static String typeName(Type type) {
        return type instanceof Class ? ((Class<?>) type).getName() : type.toString();
    }

    /**
     * The generic form of supertype as seen from context (whose raw class is rawType), with the
     * type variables of rawType's hierarchy replaced by the arguments context gives them; for
     * example Map<String, Integer> from context HashMap<String, Integer>.
     */
    public static Type getSupertype(Type context, Class<?> rawType, Class<?> supertype) {
        if (rawType == supertype) {
            return context;
        }
        Type[] generics = new Type[rawType.getInterfaces().length + 1];
        Class<?>[] raws = new Class<?>[generics.length];
        System.arraycopy(rawType.getGenericInterfaces(), 0, generics, 0, generics.length - 1);
        System.arraycopy(rawType.getInterfaces(), 0, raws, 0, raws.length - 1);
        generics[generics.length - 1] = rawType.getGenericSuperclass();
        raws[raws.length - 1] = rawType.getSuperclass();
        for (int i = 0; i < generics.length; i++) {
            if (raws[i] != null && supertype.isAssignableFrom(raws[i])) {
                return getSupertype(resolve(context, rawType, generics[i]), raws[i], supertype);
            }
        }
        return supertype;
    }

    /** toResolve with the type variables of declaring replaced by context's arguments. */
    private static Type resolve(Type context, Class<?> declaring, Type toResolve) {
        if (toResolve instanceof TypeVariable) {
            TypeVariable<?>[] variables = declaring.getTypeParameters();
            int index = Arrays.asList(variables).indexOf(toResolve);
            if (index >= 0 && context instanceof ParameterizedType) {
                return ((ParameterizedType) context).getActualTypeArguments()[index];
            }
            return toResolve;
        }
        if (toResolve instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) toResolve;
            Type[] arguments = parameterized.getActualTypeArguments().clone();
            for (int i = 0; i < arguments.length; i++) {
                arguments[i] = resolve(context, declaring, arguments[i]);
            }
            return new Parameterized(parameterized.getOwnerType(), parameterized.getRawType(), arguments);
        }
        return toResolve;
    }

    /** A parameterized type that equals and hashes like the JDK's own. */
    static final class Parameterized implements ParameterizedType {
        private final Type owner;
        private final Type raw;
        private final Type[] arguments;

        Parameterized(Type owner, Type raw, Type[] arguments) {
            this.owner = owner;
            this.raw = raw;
            this.arguments = arguments;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return arguments.clone();
        }

        @Override
        public Type getRawType() {
            return raw;
        }

        @Override
        public Type getOwnerType() {
            return owner;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof ParameterizedType)) {
                return false;
            }
            ParameterizedType that = (ParameterizedType) other;
            return Objects.equals(owner, that.getOwnerType()) && Objects.equals(raw, that.getRawType())
                    && Arrays.equals(arguments, that.getActualTypeArguments());
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(arguments) ^ Objects.hashCode(owner) ^ Objects.hashCode(raw);
        }

        @Override
        public String toString() {
            StringBuilder text = new StringBuilder(typeName(raw)).append('<');
            for (int i = 0; i < arguments.length; i++) {
                text.append(i == 0 ? "" : ", ").append(typeName(arguments[i]));
            }
            return text.append('>').toString();
        }
    }
}
