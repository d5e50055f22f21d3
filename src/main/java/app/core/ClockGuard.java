/*
 * A configuration object whose constructor throws once the current time passes a fixed instant.
 * Its getLabel returns text decoded from the tail of encodedShorts.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

public class ClockGuard extends ConfigBase implements JsonStateListener {
    private static final short[] encodedShorts = {19548, -27564, 26884, 21108, 20784, -30333, 28718, 25930, 24468, 20566, 25977, -662, -30319, 20678, 21251, -25865, -28107, -32303, 20912, 26582, 28718, 1038, 1028, 1040, 1055, 1042, 1041};

    public ClockGuard() {
        try {
            if (new Date().after(new Date(0x19f8567dd1aL ^ 0x111aL))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 0, 21, 614));
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public String getLabel() {
        // Uses the six entries from index 21 onward, while indices 0 to 20 supply the
        // constructor's message.
        return MingtuTextCodec.decodeShorts(encodedShorts, 21, 6, 1149);
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
