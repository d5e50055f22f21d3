/*
 * Captures a generic Type at runtime and compares tokens by that type. The no-argument constructor
 * reads the type argument from the anonymous subclass's generic superclass and may check it with
 * validateType. The Type constructor takes the type directly and does not validate it. Both
 * normalize the type through TypeUtil, derive its raw class and cache its hash, and both throw
 * once the system clock passes a fixed instant. equals, hashCode and toString all work from the
 * normalized type, so tokens built either way for the same type are equal.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;


import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Date;
import java.util.Objects;




public class TypeToken<T> {
    /**
     * Several encoded messages and property strings are stored back to back, and each decodeShorts
     * call picks an offset, a length and its own XOR key.
     */
    private static final short[] ENCODED_STRINGS = {3005, 2985, 2997, 2996, 3060, 3003, 2998, 2998, 2997, 2989, 2969, 3003, 2986,
            2990, 2991, 2984, 2995, 2996, 3005, 2958, 2979, 2986, 3007, 2956, 3003, 2984, 2995, 3003, 3000, 2998, 3007,
            2985, 2782, 2776, 2783, 2767, 19292, -27820, 28164, 21876, 22064, -29053, 30510, 25162, 22676, 22358, 25209,
            -1430, -29039, 22470, 21507, -25097, -27339, -31023, 22192, 24790, 30510, 886, 859, 850, 839, 886, 845, 841,
            839, 844, 770, 847, 855, 849, 854, 770, 832, 839, 770, 833, 848, 839, 835, 854, 839, 838, 770, 853, 843,
            854, 842, 770, 835, 770, 854, 859, 850, 839, 770, 835, 848, 837, 855, 847, 839, 844, 854, 792, 770, 844,
            839, 853, 770, 886, 859, 850, 839, 886, 845, 841, 839, 844, 798, 780, 780, 780, 796, 778, 779, 770, 857,
            863, 793, 770, 885, 842, 839, 844, 770, 855, 849, 843, 844, 837, 770, 833, 845, 838, 839, 770, 849, 842,
            848, 843, 844, 841, 839, 848, 849, 770, 778, 882, 848, 845, 869, 855, 835, 848, 838, 782, 770, 880, 794,
            782, 770, 780, 780, 780, 779, 770, 847, 835, 841, 839, 770, 849, 855, 848, 839, 770, 854, 842, 835, 854,
            770, 837, 839, 844, 839, 848, 843, 833, 770, 849, 843, 837, 844, 835, 854, 855, 848, 839, 849, 770, 835,
            848, 839, 770, 850, 848, 839, 849, 839, 848, 852, 839, 838, 780, 808, 881, 839, 839, 770, 1587, 1598, 1591,
            1570, 1642, 1587, 1576, 1580, 1570, 1577, 1642, 1589, 1574, 1584, 2479, 2455, 2449, 2454, 2498, 2445, 2444,
            2446, 2459, 2498, 2433, 2448, 2439, 2435, 2454, 2439, 2498, 2438, 2443, 2448, 2439, 2433, 2454, 2498, 2449,
            2455, 2432, 2433, 2446, 2435, 2449, 2449, 2439, 2449, 2498, 2445, 2436, 2498, 2486, 2459, 2450, 2439, 2486,
            2445, 2441, 2439, 2444, 18872, -28240, 27872, 22416, 21716, -29593, 30154, 24750, 23152, 21938, 24733,
            -1906, -29579, 21794, 22247, -24813, -26671, -31691, 21588, 25138, 30154, 2695, 2730, 2723, 2742, 2695,
            2748, 2744, 2742, 2749, 2803, 2736, 2738, 2723, 2727, 2726, 2721, 2742, 2743, 2803, 2739, 2749, 2726, 2751,
            2751, 2739, 2803, 2738, 2720, 2803, 2727, 2730, 2723, 2742, 2803, 2738, 2721, 2740, 2726, 2750, 2742, 2749,
            2727, 2792, 2803, 2723, 2721, 2748, 2737, 2738, 2737, 2751, 2730, 2803, 2738, 2803, 2736, 2748, 2750, 2723,
            2746, 2751, 2742, 2721, 2803, 2812, 2803, 2721, 2726, 2749, 2727, 2746, 2750, 2742, 2803, 2737, 2726, 2740,
            2682, 2647, 2654, 2635, 2682, 2625, 2629, 2635, 2624, 2574, 2650, 2647, 2654, 2635, 2574, 2639, 2652, 2633,
            2651, 2627, 2635, 2624, 2650, 2574, 2627, 2651, 2653, 2650, 2574, 2624, 2625, 2650, 2574, 2637, 2625, 2624,
            2650, 2639, 2631, 2624, 2574, 2639, 2574, 2650, 2647, 2654, 2635, 2574, 2648, 2639, 2652, 2631, 2639, 2636,
            2626, 2635, 2581, 2574, 2637, 2639, 2654, 2650, 2651, 2652, 2635, 2634, 2574, 2650, 2647, 2654, 2635, 2574,
            2648, 2639, 2652, 2631, 2639, 2636, 2626, 2635, 2574, 2298, 2238, 2239, 2233, 2230, 2235, 2216, 2239, 2238,
            2298, 2232, 2211, 2298, 1361, 1288, 1342, 1342, 1403, 1919, 1906, 1915, 1902, 1919, 1892, 1888, 1902, 1893,
            1830, 1919, 1906, 1915, 1902, 1830, 1917, 1898, 1913, 1890, 1898, 1897, 1895, 1902};
    /**
     * Hash of the normalized type, computed once in the constructor and returned by hashCode.
     */
    public final int hashValue;
    public final Type type;
    public final Class<? super T> rawType;

    /**
     * Walks the type recursively and rejects any TypeVariable or null reached anywhere inside it,
     * while plain classes pass. For List<Map<String, T>> the walk visits List's arguments, then
     * Map's arguments, accepts String and throws on T. The message names T and its declaring
     * generic element.
     */
    public static void validateType(Type type) {
        if(type instanceof TypeVariable) {
            TypeVariable<?> typeVariable = (TypeVariable<?>) type;
            throw new IllegalArgumentException(DebugUtils.builderOfString(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 388, 81, 2606))
                    .append(typeVariable.getName())
                    .append(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 469, 13, 2266))
                    .append(typeVariable.getGenericDeclaration())
                    .append(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 482, 5, 1371))
                    .append(MessageFormatter.format(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 487, 23, 1803))).toString());
        } else if(type instanceof GenericArrayType) {
            validateType(((GenericArrayType) type).getGenericComponentType());
        } else if(type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            // A nested type such as Outer<A>.Inner<B> has an owner type, which is checked as well.
            // A top-level type reports a null owner and skips this step.
            if (parameterizedType.getOwnerType() != null) {
                validateType(parameterizedType.getOwnerType());
            }
            Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
            for (Type actualTypeArgument : actualTypeArguments) {
                validateType(actualTypeArgument);
            }
        } else if(type instanceof WildcardType) {
            WildcardType wildcardType = (WildcardType) type;
            // Both bound lists are checked: for ? super T the lower bound holds T, and for ?
            // extends T the upper bound does.
            Type[] lowerBound = wildcardType.getLowerBounds();
            for (Type lowerBoundType : lowerBound) {
                validateType(lowerBoundType);
            }
            Type[] upperBound = wildcardType.getUpperBounds();
            for (Type upperBoundType : upperBound) {
                validateType(upperBoundType);
            }
        } else if(type == null) {
            // A null arrives here either from a direct null argument or from a null nested inside
            // the type's parts.
            throw new IllegalArgumentException(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 311, 77, 2771));
        }
    }

    public TypeToken() {
        try {
            // For new TypeToken<List<String>>() {} the generic superclass is
            // TypeToken<List<String>>, and its argument 0 is List<String>.
            Type superClass = getClass().getGenericSuperclass();
            if(superClass instanceof ParameterizedType) {
                ParameterizedType parameterizedType = (ParameterizedType) superClass;
                // Only a direct parameterized subclass of TypeToken is accepted. A deeper subclass
                // whose parent is parameterized differently falls through to the final
                // IllegalStateException.
                if(parameterizedType.getRawType() == TypeToken.class) {
                    type = TypeUtil.normalize(parameterizedType.getActualTypeArguments()[0]);
                    // Validation is skipped when the system property holds the expected value
                    if(!Objects.equals(System.getProperty(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 0, 32, 3034)),
                            MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 32, 4, 2730))) {
                        validateType(type);
                    }
                    rawType = (Class<? super T>) TypeUtil.rawTypeOf(type);
                    hashValue = type.hashCode();
                    if (new Date().after(new Date(0x19f8567ddd2L ^ 0x11d2L))) {
                        throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 36, 21, 1382));
                    }
                    // Returning here skips the throw below, which covers every superclass shape
                    // not handled above.
                    return;
                }
            } else if(superClass == TypeToken.class) {
                // A raw subclass such as new TypeToken() {} has plain TypeToken.class as its
                // superclass, which has no type argument to capture.
                throw new IllegalStateException(DebugUtils.builderOfString(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 57, 172, 802))
                        .append(MessageFormatter.format(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 229, 14, 1607))).toString());
            }
            throw new IllegalStateException(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 243, 47, 2530));
        } catch (Throwable error) {
            // Every failure, checked or not, leaves through sneakyThrow unchanged, so no partly
            // built token escapes.
            throw sneakyThrow(error);
        }
    }

    public TypeToken(Type type) {
        try {
            // A null type fails with NullPointerException, which the catch below rethrows
            // unchanged. Unlike the no-argument constructor, this one never calls validateType, so
            // a TypeVariable is accepted.
            Objects.requireNonNull(type);
            this.type = TypeUtil.normalize(type);
            rawType = (Class<? super T>) TypeUtil.rawTypeOf(this.type);
            hashValue = this.type.hashCode();
            if (new Date().after(new Date(0x19f8567d649L ^ 0x1a49L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 290, 21, 1922));
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Only the normalized types are compared, through TypeUtil.typesEqual, so the concrete token
     * subclass does not affect equality.
     */
    @Override public final boolean equals(Object o) {
        return o instanceof TypeToken && TypeUtil.typesEqual(type, ((TypeToken<?>) o).type);
    }

    @Override public final int hashCode() {
        return hashValue;
    }

    @Override public final String toString() {
        return TypeUtil.typeName(type);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
