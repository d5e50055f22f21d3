/*
 * Disk cache factory bound to an Android Context. It hands TimedEntry a ContextKey built from the
 * context and a fixed name string, together with the limit 262144000, which equals 250 × 1024 ×
 * 1024. The constructor then aborts once its expiry date has passed.
 */
package app.core;

import android.content.Context;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;


public final class DiskCacheFactory extends TimedEntry {
    private static final short[] encodedStrings = {1471, 1467, 1463, 1457, 1459, 1417, 1467, 1463, 1464, 1463, 1457, 1459,
            1444, 1417, 1458, 1471, 1445, 1469, 1417, 1461, 1463, 1461, 1470, 1459, 19674, -27438, 27010, 21234, 20918,
            -30459, 28840, 26060, 24338, 20688, 26111, -532, -30441, 20544, 21381, -25999, -27981, -32425, 20790, 26448,
            28840};
    public DiskCacheFactory(Context context) {
        // Java requires super to run first, so the key and the limit are handed on before the
        // expiry check can throw.
        super(new ContextKey(context, MingtuTextCodec.decodeShorts(encodedStrings, 0, 24, 1494)), 262144000L);
        try {
            // Refuse to run once the built-in expiry date has passed
            Date currentDate = new Date();
            Date expiryDate = new Date(0x19f8567c5baL ^ 0x9baL);
            if (currentDate.after(expiryDate)) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 24, 21, 736));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
