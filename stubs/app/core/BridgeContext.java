// Stand-in for the log overlay's floating panel as DeferredSizeUpdater uses it: it keeps to the left or
// right edge of its parent, whichever is nearer.
package app.core;

import android.view.View;

public class BridgeContext {
    public final View panel;
    /** Whether the panel's centre is in the left half of its parent. */
    public boolean isNearestLeft = true;

    public BridgeContext(View panel) {
        this.panel = panel;
    }

    /** Takes the panel's laid-out size and position, and from them the nearest edge. */
    public void updateSize() {
        View parent = (View) panel.getParent();
        if (parent != null) {
            isNearestLeft = panel.getX() + panel.getWidth() / 2f < parent.getWidth() / 2f;
        }
    }

    public void moveToEdge(boolean left, boolean animated) {
        View parent = (View) panel.getParent();
        if (parent == null) {
            return;
        }
        float x = left ? 0 : parent.getWidth() - panel.getWidth();
        if (animated) {
            panel.animate().x(x).start();
        } else {
            panel.setX(x);
        }
    }
}
