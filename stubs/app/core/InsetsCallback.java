// Stand-in for the insets listener of the androidx view-compat copy, written from its caller ViewCompatHelper.
package app.core;

import android.view.View;

/** Receives a view's window insets and returns the insets left for its children. */
public interface InsetsCallback {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
