// Stand-in for the image library's small utilities under the name AnimatorHost, written from its callers
// (SizedTarget, RequestBuilder3, ListenerNotifier).
package app.core;

import android.os.Looper;

public final class AnimatorHost {
    private AnimatorHost() {
    }

    /** A size is a positive value or Integer.MIN_VALUE, which means "the source size". */
    public static boolean isValidSize(int width, int height) {
        return (width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE);
    }

    /** Throws unless called on the main thread. */
    public static void checkState() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("must be called on the main thread");
        }
    }

    public static boolean compare(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
