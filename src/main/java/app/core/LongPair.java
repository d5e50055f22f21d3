/*
 * An immutable pair of longs, printed as low, a separator, then high. A high of zero replaces the
 * pair with (0, 1) whatever low was, so (5, 0) is stored as low 0 and high 1; other inputs are
 * kept as given. Each branch throws once the clock passes a fixed instant, and each uses a
 * different slice of encodedShorts for the message.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;


import java.util.Date;

import org.intellij.lang.annotations._u6e3u6e2u6e2u6df;

public class LongPair {
    private static final short[] encodedShorts = {19784, -27328, 26640, 21344, 20516, -30569, 28986, 25694, 24192, 20802, 25709, -898, -30587, 20946, 21015, -25629, -27871, -32571, 20644, 26306, 28986, 18958, -28154, 28502, 21542, 22370, -28719, 30332, 25368, 22982, 22020, 25387, -1224, -28733, 22164, 21841, -25435, -27545, -30845, 22498, 24964, 30332, 2685};

    public final long low;
    public final long high;

    public LongPair(long low, long high) {
        try {
            if (high == 0L) {
                this.low = 0L;
                this.high = 1L;
                if (new Date().after(new Date(0x19f8567d5fdL ^ 0x19fdL))) {
                    throw new Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 0, 21, 882));
                }
                return;
            }
            this.low = low;
            this.high = high;
            if (new Date().after(new Date(0x19f8567d1d5L ^ 0x1dd5L))) {
                throw new Throwable(_u6e3u6e2u6e2u6df._ۧۧۢۦ(encodedShorts, 21, 21, 1076));
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public String toString() {
        // The separator is the single entry at index 42.
        return this.low + MingtuTextCodec.decodeShorts(encodedShorts, 42, 1, 2642) + this.high;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
