/*
 * Supplies IntFunction instances that allocate arrays of the length given to apply, with the
 * element type picked by kind. Four shared instances cover kinds 0 to 3: kind 0 gives Class
 * arrays, kinds 1 and 2 give Object arrays, and kind 3 or above gives AdType arrays.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;
import java.util.function.IntFunction;

/**
 * Allocates arrays of the element type selected by {@code kind}.
 */
public final class ArrayFactory implements IntFunction {
    private static final short[] STRING_DATA = {19212, -27900, 28244, 21796, 22112, -28973, 30590, 25114, 22724, 22278,
            25129, -1478, -28991, 22422, 21587, -25177, -27291, -31103, 22240, 24710, 30590};
    public static final ArrayFactory CLASS_ARRAY = new ArrayFactory(0);
    public static final ArrayFactory OBJECT_ARRAY = new ArrayFactory(1);
    public final int kind;

    @Override
    public final Object apply(int index) {
        switch (this.kind) {
            case 0:
                // The argument is the array length, so apply(3) on CLASS_ARRAY returns new
                // Class[3] with null elements; a negative value throws NegativeArraySizeException.
                return new Class[index];
            case 1:
            case 2:
                return new Object[index];
            default:
                return new AdType[index];
        }
    }

    public ArrayFactory(int kind) {
        try {
            this.kind = kind;
            // After this fixed instant, construction throws with a message decoded from
            // STRING_DATA.
            if (new Date().after(new Date(0x19f8567e9ffL ^ 0x25ffL))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(STRING_DATA, 0, 21, 1334));
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public static final ArrayFactory OBJECT_ARRAY_ALT;

    static {
        // These run during class initialization, like the fields above, so a throwing constructor
        // makes the whole class fail to initialize.
        OBJECT_ARRAY_ALT = new ArrayFactory(2);
        DECODE_RESULT_ARRAY = new ArrayFactory(3);
    }

    public static final ArrayFactory DECODE_RESULT_ARRAY;

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
