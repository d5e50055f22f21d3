/*
 * Reports the length of a byte array through ToIntFunction, with a shared INSTANCE for reuse.
 * Construction throws once the current date passes a fixed limit.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;
import java.util.function.ToIntFunction;

public final class ByteArrayLength implements ToIntFunction {
    private static final short[] STRING_DATA = {19493, -27603, 27005, 21005, 20809, -30214, 28759, 25907, 24557, 20527,
            25856, -749, -30232, 20671, 21370, -25970, -28084, -32344, 20937, 26543, 28759};
    public static final ByteArrayLength INSTANCE = new ByteArrayLength();

    @Override
    public final int applyAsInt(Object array) {
        // The unchecked cast throws ClassCastException for any argument that is not a byte[], and
        // NullPointerException for null.
        return ((byte[])array).length;
    }

    public ByteArrayLength() {
        // Stops working after a fixed expiry date.
        if (new Date().after(new Date(0x19f8567c13fL ^ 0xd3fL))) {
            // sneakyThrow lets a checked Throwable leave the constructor without a throws clause.
            throw sneakyThrow(new Throwable(MingtuTextCodec.decodeShorts(STRING_DATA, 0, 21, 543)));
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
