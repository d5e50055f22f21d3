/*
 * Immutable pairing of a raw Class with the FileMatcher that serves it, exposed as public final
 * fields. The constructor stores both and then throws once the system clock passes a fixed
 * instant, so no instance escapes after that point.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

public final class TypeBinding<T> {
    private static final short[] ENCODED_STRINGS = {19796, -27300, 26636, 21372, 20536, -30581, 28966, 25666, 24220, 20830,
            25713, -926, -30567, 20942, 21003, -25601, -27843, -32551, 20664, 26334, 28966};
    public final FileMatcher<T> factory;
    public final Class<T> rawClass;

    public TypeBinding(Class<T> rawClass, FileMatcher<T> factory) {
        try {
            this.rawClass = rawClass;
            this.factory = factory;
            if (new Date().after(new Date(0x19f8567ee40L ^ 0x2240L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 0, 21, 878));
            }
        } catch (Throwable error) {
            // The Throwable is rethrown unchanged, not wrapped in another exception.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
