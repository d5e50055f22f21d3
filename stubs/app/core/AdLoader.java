// Stand-in for the ads part's view loader (ads are not rebuilt): no view is an ad view.
package app.core;

import android.view.View;

public final class AdLoader {
    public static boolean hasValidViewId(View view) {
        return false;
    }

    public static boolean isValidViewId(View view) {
        return false;
    }
}
