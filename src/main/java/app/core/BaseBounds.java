/*
 * Abstract base that adds a public FloatBounds slot to BaseDataSource and makes every construction
 * depend on the system clock. Once the current time is past a fixed instant, the constructor fails
 * with a message decoded from this class's own short table, and that error is rethrown unchecked.
 */
package app.core;

import java.util.Date;

import com.priradex.mingtu.MingtuTextCodec;

public abstract class BaseBounds extends BaseDataSource {
    private static final short[] encodedData = new short[]{
        (short)19493,
        (short)-27603,
        (short)27005,
        (short)21005,
        (short)20809,
        (short)-30214,
        (short)28759,
        (short)25907,
        (short)24557,
        (short)20527,
        (short)25856,
        (short)-749,
        (short)-30232,
        (short)20671,
        (short)21370,
        (short)-25970,
        (short)-28084,
        (short)-32344,
        (short)20937,
        (short)26543,
        (short)28759
    };
    /**
     * Starts null and nothing here assigns it, so whoever uses it must set it first.
     */
    public FloatBounds bounds = null;

    public BaseBounds() {
        try {
            // The instant is a fixed epoch-millisecond value; before it, construction finishes
            // with no effect.
            if (new Date().after(new Date(1784649600000L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedData, 0, 21, 543));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the checked Throwable escape a constructor that declares none;
        // the return type exists only so callers can write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
