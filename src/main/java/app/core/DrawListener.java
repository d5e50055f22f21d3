// Stand-in for the first-draw listener of ActivityDrawTracker, written from its caller ActivityDrawTracker.
package app.core;

import android.view.View;
import android.view.ViewTreeObserver;

/** On the first draw of an activity's window, takes itself off the view tree (after the draw). */
public final class DrawListener implements ViewTreeObserver.OnDrawListener {
    private final ActivityDrawTracker tracker;
    private final View root;

    public DrawListener(ActivityDrawTracker tracker, View root) {
        this.tracker = tracker;
        this.root = root;
    }

    @Override
    public void onDraw() {
        root.post(() -> ActivityDrawTracker.removeDrawListener(root, this));
    }
}
