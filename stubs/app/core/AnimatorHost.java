// Stand-in for the checks helper of the image-loading copy, written from its callers (ListenerNotifier, RequestBuilder3, SizedTarget).
package app.core;

import android.os.Looper;

/** Main-thread, equality and size checks. */
public class AnimatorHost {
    /** Width or height given as "the original size". */
    public static final int SIZE_ORIGINAL = Integer.MIN_VALUE;

    /** Throws IllegalArgumentException off the main thread. */
    public static void checkState() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }

    /** Both null, or equal. */
    public static boolean compare(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Each side positive or SIZE_ORIGINAL. */
    public static boolean isValidSize(int width, int height) {
        return (width > 0 || width == SIZE_ORIGINAL) && (height > 0 || height == SIZE_ORIGINAL);
    }
}
