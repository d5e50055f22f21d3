package app.core;

import com.priradex.mingtu.MingtuTextCodec;



import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Date;


import kotlinx.coroutines.stream._u6e4u6e7u6e1u6e7;


/**
 * Holds a class, at most one selected member (constructor, field or method) and an optional
 * target. Selecting one member clears the other two, so calls always act on the latest selection.
 */
public class Reflector
{
private static final short[] encodedStrings = {
        17066,
        -25950,
        26610,
        23682,
        24518,
        -30859,
        32472,
        27580,
        20834,
        24224,
        27535,
        -3172,
        -30873,
        24112,
        24053,
        -27647,
        -25405,
        -28889,
        24390,
        26912,
        32472,
        1174,
        1206,
        1193,
        1194,
        1272,
        2498,
        2530,
        2557,
        2558,
        2476,
        1642,
        1602,
        1619,
        1615,
        1608,
        1603,
        3209,
        3234,
        3234,
        3235,
        3303,
        3238,
        3303,
        3236,
        3238,
        3243,
        3243,
        3234,
        3253,
        3302,
        2731,
        2812,
        2794,
        2808,
        2731,
        2789,
        2814,
        2791,
        2791,
        2730,
        837,
        871,
        874,
        874,
        867,
        884,
        806,
        861,
        1027,
        1150,
        1079,
        1069,
        1150,
        1072,
        1073,
        1066,
        1150,
        1087,
        1150,
        1079,
        1072,
        1069,
        1066,
        1087,
        1072,
        1085,
        1083,
        1150,
        1073,
        1080,
        1150,
        1066,
        1063,
        1070,
        1083,
        1150,
        1029,
        1231,
        1203,
        2879,
        2847,
        2816,
        2819,
        2897,
        828,
        796,
        771,
        768,
        850,
        1994,
        2021,
        2025,
        2016,
        2024,
        2820,
        2852,
        2875,
        2872,
        2922,
        691,
        659,
        652,
        655,
        733,
        2646,
        2678,
        2665,
        2666,
        2616,
        1187,
        1167,
        1166,
        1171,
        1172,
        1170,
        1173,
        1155,
        1172,
        1167,
        1170,
        1216,
        1175,
        1153,
        1171,
        1216,
        1166,
        1173,
        1164,
        1164,
        1217,
        687,
        640,
        652,
        645,
        653,
        2679,
        2647,
        2632,
        2635,
        2585
    };

	public Class<?> type;
	public Constructor constructor;
	public Field field;
	public Method method;
	public Object target;

    /**
     * obj must be non-null, because getClass on null throws NullPointerException. The instance
     * check cannot fail here, since type is obj's own class.
     */
    public static Reflector wrap(Object obj)
	{
        Reflector m = forClass(obj.getClass());
        m.checkInstance(obj);
        m.target = obj;
        return m;
    }

	public Reflector field(String name) {
        try {
            try {
                Field field;
                // The fallback walk starts at type itself, then climbs superclasses.
                Class<?> current = type;

                try {
                    // getField sees only public fields, including inherited ones. Private and
                    // protected fields are found only by the declared-field walk.
                    field = type.getField(name);
                } catch (NoSuchFieldException e) {
                    // Walk up the hierarchy looking for a declared field
                    while (true) {
                        // If no class up to Object declares the field, the original getField
                        // failure is rethrown.
                        if (current == null) {
                            throw e;
                        }
                        try {
                            field = current.getDeclaredField(name);
                            break;
                        } catch (NoSuchFieldException ignored) {}
                        current = current.getSuperclass();
                    }
                }

                this.field = field;
                // This lets non-public fields be read and written through getOf and setFieldOf.
                field.setAccessible(true);
                constructor = null;
                method = null;
            } catch (Throwable re) {
                // Any failure, including lookup and setAccessible, is wrapped in
                // ReflectionException.
                throw new ReflectionException(MingtuTextCodec.decodeShorts(encodedStrings, 105, 5, 883), re);
            }
        } catch (Throwable undeclared) {
            // The checked ReflectionException escapes without a throws clause.
            throw rethrow(undeclared);
        }

        return this;
	}

    public Reflector method(String name, Class<?>... parameterTypes) throws ReflectionException {
        try {
            Method method;
            Class<?> current = type;

            try {
                try {
                    // Parameter types must match exactly. getMethod applies no widening or boxing
                    // when matching.
                    method = type.getMethod(name, parameterTypes);
                } catch (NoSuchMethodException e) {
                    // Walk up the hierarchy looking for a declared method
                    while (true) {
                        if (current == null) {
                            throw e;
                        }
                        try {
                            method = current.getDeclaredMethod(name, parameterTypes);
                            break;
                        } catch (NoSuchMethodException ignored) {}
                        current = current.getSuperclass();
                    }
                }

                this.method = method;
                method.setAccessible(true);
                constructor = null;
                field = null;
            } catch (NoSuchMethodException e) {
                throw new ReflectionException(MingtuTextCodec.decodeShorts(encodedStrings, 120, 5, 764), e);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }

        return this;
    }

    public Reflector() {
        try {
            // Stops working after a fixed date
            Date now = new Date();
            // Any Reflector built after this fixed instant fails, and so do forClass and wrap,
            // which build one.
            Date expiryDate = new Date(0x19f8567cb87L ^ 0x787L);
            if (now.after(expiryDate)) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 3216));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static Reflector forName(String name) throws ReflectionException {
        // Initializes the class and loads it with the loader that loaded Reflector.
        return forNameWithLoader(name, true, Reflector.class.getClassLoader());
    }

    public static Reflector forNameWithLoader(String name, boolean toInit, ClassLoader cl) throws ReflectionException {
        try {
            return forClass(Class.forName(name, toInit, cl));
        } catch (Throwable th) {
            // Any failure, including errors thrown by static initializers, becomes
            // ReflectionException.
            throw new ReflectionException(MingtuTextCodec.decodeShorts(encodedStrings, 21, 5, 1241), th);
        }
    }

    /**
     * No member or target is set here. A member must be selected before calling, reading or
     * constructing.
     */
    public static Reflector forClass(Class<?> type) {
        Reflector wrapper = new Reflector();
        wrapper.type = type;
        return wrapper;
    }

    public <R> R call(Object... args) {
        // Uses the stored target, which may be null only when the selected method is static.
        return callOn(target, args);
    }

    public <R> R callOn(Object targetObject, Object... args) {
        try {
            String errMsg = MingtuTextCodec.decodeShorts(encodedStrings, 26, 5, 2445);
            checkMember(targetObject, method, MingtuTextCodec.decodeShorts(encodedStrings, 31, 6, 1575));
            try {
                // Exceptions thrown by the invoked method are unwrapped, so the cause is the
                // method's own error.
                return (R) method.invoke(targetObject, args);
            } catch (InvocationTargetException e) {
                throw new ReflectionException(errMsg, e.getTargetException());
            } catch (Throwable th) {
                throw new ReflectionException(errMsg, th);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Checks run in order: no member selected fails, then a null receiver for a non-static member
     * fails, then a receiver of the wrong type fails. A null receiver passes for a static member.
     */
    public void checkMember(Object obj, Member member, String entityType) throws ReflectionException {
        if (member == null) {
            throw new ReflectionException(HookLibLoader.concat2(
                entityType,
                MingtuTextCodec.decodeShorts(encodedStrings, 51, 10, 2699)
            ));

        } else if (obj == null && !Modifier.isStatic(member.getModifiers())) {
            throw new ReflectionException(MingtuTextCodec.decodeShorts(encodedStrings, 37, 14, 3271));
        } else {
            checkInstance(obj);
        }

    }

    public Object checkInstance(Object instance) {
        try {
            // Null passes here, because static members take no receiver.
            if (instance != null && !type.isInstance(instance)) {
                throw new ReflectionException(MingtuTextCodec.decodeShorts(encodedStrings, 61, 8, 774) + instance + MingtuTextCodec.decodeShorts(encodedStrings, 69, 29, 1118) + type + MingtuTextCodec.decodeShorts(encodedStrings, 98, 2, 1170));
            }

            return instance;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * getDeclaredConstructor searches only this class, not its superclasses, and includes
     * non-public constructors.
     */
    public Reflector constructor(Class<?>... parameterTypes) throws ReflectionException {
        try {
            constructor = type.getDeclaredConstructor(parameterTypes);
            constructor.setAccessible(true);
            field = null;
            method = null;
            return this;
        } catch (Throwable cause) {
            throw new ReflectionException(MingtuTextCodec.decodeShorts(encodedStrings, 100, 5, 2928), cause);
        }
    }

    public <R> R get() {
        return getOf(target);
    }

    public <R> R getOf(Object obj) {
        try {
            checkMember(obj, field, MingtuTextCodec.decodeShorts(encodedStrings, 110, 5, 1932));
            try {
                return (R) field.get(obj);
            } catch (Throwable th) {
                throw new ReflectionException(MingtuTextCodec.decodeShorts(encodedStrings, 115, 5, 2891), th);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Requires constructor(...) to be called first. The new object is returned but not stored as
     * target.
     */
    public <R> R newInstance(Object... args) throws ReflectionException {
        String errMsg = MingtuTextCodec.decodeShorts(encodedStrings, 125, 5, 2585);
        Constructor constructor = this.constructor;
        if (constructor == null) {
            throw new ReflectionException(_u6e4u6e7u6e1u6e7._۟۟ۦۣ۟(encodedStrings, 130, 21, 1248));
        }
        try {
            return (R) constructor.newInstance(args);
        } catch (InvocationTargetException e) {
            // Exceptions thrown by the constructor body are unwrapped, so the cause is the real
            // error.
            throw new ReflectionException(errMsg, e.getTargetException());
        } catch (Throwable th) {
            throw new ReflectionException(errMsg, th);
        }
    }

    public Reflector setFieldValue(Object newValue) {
        return setFieldOf(target, newValue);
    }

    public Reflector setFieldOf(Object obj, Object newValue) {
        try {
            checkMember(obj, field, MingtuTextCodec.decodeShorts(encodedStrings, 151, 5, 745));
            try {
                // Exceptions from field.set, including a value of the wrong type, are wrapped in
                // ReflectionException.
                field.set(obj, newValue);
                return this;
            } catch (Throwable cause) {
                throw new ReflectionException(MingtuTextCodec.decodeShorts(encodedStrings, 156, 5, 2616), cause);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }

    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
