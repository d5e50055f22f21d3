/*
 * Factory that returns a new, empty LinkedHashSet from each get call, so callers never share a set
 * and iteration follows insertion order. The constructor aborts once its expiry date has passed.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;
import java.util.LinkedHashSet;

public class SetSupplier implements Factory<Object> {
    private static final short[] encodedStrings = {17578, -25438, 25074, 23170, 22982, -32395, 30936, 28092, 22370, 22688,
            28047, -2660, -32409, 22576, 23541, -28159, -25917, -30425, 22854, 28448, 30936};
    public SetSupplier() {
        try {
            // Refuse to run once the built-in expiry date has passed
            Date currentDate = new Date();
            Date expiryDate = new Date(0x19f8567d6baL ^ 0x1abaL);
            if (currentDate.after(expiryDate)) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 2704));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    public Object get() {
        // A fresh set is built on every call, so a caller may change it without affecting other
        // callers.
        return new LinkedHashSet();
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
