// Stand-in for the image library's ParcelFileDescriptor rewinder support check, written from its caller TypedDecoder.
package app.core;

import android.os.Build;

public final class ParcelFileHolder {
    private ParcelFileHolder() {
    }

    /** Rewinding a descriptor needs Os.lseek, from API 21. */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= 21;
    }
}
