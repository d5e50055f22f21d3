/*
 * Pairs a loader callback with a component host. Both are final and set once in the constructor,
 * which throws once a fixed date has passed.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

public class LoaderPair<O> {
    private static final short[] STRING_DATA = {19636, -27460, 27116, 21148, 20952, -30357, 28870, 26018, 24444, 20670,
            26001, -638, -30343, 20526, 21483, -26081, -27939, -32455, 20824, 26430, 28870};
    public final Callback3<O> loader;
    public final ComponentHost factory;

    public LoaderPair(Callback3<O> loader, ComponentHost factory) {
        this.loader = loader;
        this.factory = factory;
        // Stops working after a fixed expiry date.
        if (new Date().after(new Date(0x19f8567c1d5L ^ 0xdd5L))) {
            // Uses sneakyThrow, so the checked Throwable leaves the constructor without being
            // declared.
            throw sneakyThrow(new Throwable(MingtuTextCodec.decodeShorts(STRING_DATA, 0, 21, 654)));
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
