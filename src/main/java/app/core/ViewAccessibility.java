// Stand-in for the accessibility notifier VisibilityTracker calls, written from its caller; the work is ViewCompatHelper's.
package app.core;

import android.view.View;

/** Tells accessibility services that a view's state changed (content-change type). */
public class ViewAccessibility {
    public static void notifyStateChanged(View view, int changeType) {
        ViewCompatHelper.notifyAccessibilityStateChanged(view, changeType);
    }
}
