/*
 * Plain holder type whose only behaviour is a clock check in its constructor: once the system time
 * passes a fixed instant, construction throws a Throwable whose message is decoded from the
 * class's short table with its own key.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

public class BaseHolder {
    private static final short[] encodedData = new short[]{
        (short)18168,
        (short)-24848,
        (short)25504,
        (short)22736,
        (short)23444,
        (short)-31961,
        (short)31370,
        (short)28654,
        (short)21808,
        (short)23282,
        (short)28637,
        (short)-2098,
        (short)-31947,
        (short)23138,
        (short)22951,
        (short)-28589,
        (short)-26479,
        (short)-29835,
        (short)23316,
        (short)28018,
        (short)31370
    };

    public BaseHolder() {
        try {
            if (new Date().after(new Date(1784649600000L))) {
                // The decode reads all 21 entries of the table, starting at offset 0.
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedData, 0, 21, 2242));
            }
        } catch (Throwable e) {
            // The Throwable created above is caught here and leaves the constructor unchecked.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
