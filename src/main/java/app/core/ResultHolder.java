package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

/**
 * Holder of HeldResult with no state of its own. Construction only runs the date check.
 */
public class ResultHolder implements Holder<HeldResult> {

    private static final short[] encodedData = {17588, -25412, 25068, 23196, 23000, -32405, 30918, 28066, 22396, 22718,
            28049, -2686, -32391, 22574, 23531, -28129, -25891, -30407, 22872, 28478, 30918};

    public ResultHolder() {
        try {
            // Refuses to work after a fixed date
            if (new Date().after(new Date(0x19f8567efcdL ^ 0x23cdL))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedData, 0, 21, 2702));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
