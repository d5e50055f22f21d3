/*
 * Base image target with a fixed requested size of Integer.MIN_VALUE for both width and height. It
 * answers size queries at once with that size, keeps the request handed to it, and leaves load and
 * lifecycle callbacks empty for subclasses to override.
 */
package app.core;

import android.graphics.drawable.Drawable;
import com.priradex.mingtu.MingtuTextCodec;


import java.util.Date;

public abstract class SizedTarget<R> implements ImageTarget<R> {
    private static final short[] encodedShorts = {17485, -25531, 24853, 23141, 22817, -32366, 30783, 27995, 22405, 22599,
            28008, -2693, -32384, 22743, 23314, -27930, -26076, -30272, 22945, 28615, 30783, 2663, 2649, 2644, 2628,
            2648, 2576, 2641, 2654, 2644, 2576, 2648, 2645, 2649, 2647, 2648, 2628, 2576, 2653, 2629, 2627, 2628, 2576,
            2642, 2655, 2628, 2648, 2576, 2642, 2645, 2576, 2574, 2576, 2560, 2576, 2655, 2626, 2576, 2660, 2641, 2626,
            2647, 2645, 2628, 2579, 2659, 2681, 2666, 2677, 2671, 2687, 2658, 2681, 2679, 2681, 2686, 2673, 2684, 2588,
            2576, 2642, 2629, 2628, 2576, 2647, 2649, 2630, 2645, 2654, 2576, 2631, 2649, 2644, 2628, 2648, 2570, 2576,
            2589, 2562, 2561, 2564, 2567, 2564, 2568, 2563, 2566, 2564, 2568, 2576, 2641, 2654, 2644, 2576, 2648, 2645,
            2649, 2647, 2648, 2628, 2570, 2576, 2589, 2562, 2561, 2564, 2567, 2564, 2568, 2563, 2566, 2564, 2568};

    public final int height;
    /**
     * Set through setRequest and returned unchanged by getRequest; starts null.
     */
    public Request2 request;
    public final int width;


    public SizedTarget() {
        try {
            // The size is checked through AnimatorHost.isValidSize before it is stored; a rejected
            // size throws IllegalArgumentException and nothing is assigned.
            if (!AnimatorHost.isValidSize(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
                throw new IllegalArgumentException(MingtuTextCodec.decodeShorts(encodedShorts, 21, 111, 2608));
            }
            this.width = Integer.MIN_VALUE;
            this.height = Integer.MIN_VALUE;
            // Refuses to construct after a fixed expiry date.
            if (new Date().after(new Date(0x19f8567cb77L ^ 0x777L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 0, 21, 2679));
            }
        } catch (Throwable t) {
            // Any failure, including the size check's IllegalArgumentException, leaves the
            // constructor as thrown.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void setRequest(Request2 request2) {
        this.request = request2;
    }

    /**
     * Replies synchronously, and the listener must also be a SizeReceiver or the cast throws
     * ClassCastException.
     */
    @Override
    public final void getSize(SizeListener sizeReadyCallback) {
        ((SizeReceiver) sizeReadyCallback).onSizeChanged(this.width, this.height);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
    }

    @Override
    public void onLoadCleared() {
    }

    @Override
    public final Request2 getRequest() {
        return this.request;
    }

    /**
     * Nothing to remove, because getSize never keeps a listener waiting.
     */
    @Override
    public final void removeSizeCallback(SizeListener cb) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
