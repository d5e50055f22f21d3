/*
 * Runnable that refreshes a BridgeContext panel's size and then moves it to an edge, animated or
 * not as chosen at construction.
 */
package app.core;

import java.util.Date;

import com.priradex.mingtu.MingtuTextCodec;

public class DeferredSizeUpdater implements Runnable {
    public final BridgeContext panel;
    public final boolean animated;
    private static final short[] encodedStrings = {18861, -28251, 27893, 22405, 21697, -29582, 30175, 24763, 23141, 21927, 24712, -1893, -29600, 21815, 22258, -24826, -26684, -31712, 21569, 25127, 30175};

    public DeferredSizeUpdater(BridgeContext panel, boolean animated) {
        this.panel = panel;
        this.animated = animated;
        try {
            // Stops working after a fixed cut-off date.
            if (new Date().after(new Date(0x19f8567c966L ^ 0x566L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 1943));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Size is refreshed before moveToEdge runs, and the side comes from isNearestLeft as read at
     * run time, not at construction.
     */
    @Override
    public void run() {
        this.panel.updateSize();
        this.panel.moveToEdge(this.panel.isNearestLeft, this.animated);
    }

    /**
     * Rethrows any Throwable, checked or not, with no throws clause, because the cast to the
     * erased type T is unchecked; it never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
