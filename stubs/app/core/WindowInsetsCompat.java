// Stand-in for the window-insets wrapper of the androidx view-compat copy, written from its caller ViewCompatHelper.
package app.core;

import android.view.WindowInsets;

/** Wraps platform WindowInsets (field a); a(insets) wraps them. */
public class WindowInsetsCompat {
    public final Object a;

    private WindowInsetsCompat(WindowInsets insets) {
        this.a = insets;
    }

    public static WindowInsetsCompat a(WindowInsets insets) {
        return new WindowInsetsCompat(insets);
    }
}
