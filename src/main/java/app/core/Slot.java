/*
 * A plain holder of three mutable references for a value type Z: a DigestKey, a LockedResource and
 * a ResultCallback2. All three stay null until callers assign them. The constructor only checks
 * the clock and throws once a fixed instant has passed.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

public class Slot<Z> {
    public DigestKey decoder;
    public LockedResource<Z> callback;
    public ResultCallback2<Z> resource;

    public Slot() {
        try {
            if (new Date().after(new Date(0x19f8567e8f8L ^ 0x24f8L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedChars, 0, 21, 1149));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static final short[] encodedChars = {19015, -28081, 28447, 21615, 22315, -28776, 30261, 25425, 22927, 22093, 25442, -1167, -28790, 22237, 21784, -25364, -27602, -30774, 22443, 25037, 30261};

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
