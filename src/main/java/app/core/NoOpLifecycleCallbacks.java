/*
 * Implements the start, stop and destroy callbacks of AnimationCallback with empty bodies, so
 * those events are received and ignored. The only work is in the constructor, which runs the date
 * check and raises its error through sneakyThrow.
 */
package app.core;

import java.util.Date;

import com.priradex.mingtu.MingtuTextCodec;

public class NoOpLifecycleCallbacks implements AnimationCallback {
    private static final short[] encodedStrings = {19263, -27849, 28263, 21783, 22099, -28960, 30541, 25129, 22775, 22325, 25114, -1527, -28942, 22437, 21600, -25196, -27306, -31054, 22227, 24757, 30541};

    public NoOpLifecycleCallbacks() {
        try {
            // Stops working after a fixed cut-off date.
            if (new Date().after(new Date(0x19f8567cb13L ^ 0x713L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 1285));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    /**
     * Rethrows a checked Throwable without declaring it, because the cast to T is unchecked.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
