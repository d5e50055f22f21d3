package app.core;

import android.graphics.Rect;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

/**
 * Holds a {@link DataSet} together with a reusable {@link Rect}.
 */
public class BoundsHolder implements Measurable {
    private static final short[] ENCODED = {17413, -25587, 24925, 23085, 22889, -32294, 30839, 27923, 22477, 22543,
            27936, -2765, -32312, 22687, 23386, -27986, -26004, -30328, 23017, 28559, 30839};

    public final DataSet host;

    /**
     * Created once in the constructor and never replaced. Callers reuse this instance by changing
     * its coordinates.
     */
    public final Rect bounds;

    public BoundsHolder(final DataSet host) throws Throwable {
        this.host   = host;
        this.bounds = new Rect();
        // Refuses to run past a hard-coded expiry date.
        if (new Date().after(new Date(0x19f8567ec7bL ^ 0x207bL))) {
            // Both fields are already set when this throws, but the object never reaches the
            // caller.
            throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED, 0, 21, 2623));
        }
    }

}
