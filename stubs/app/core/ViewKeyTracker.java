// Stand-in for the unhandled-key tracker of the androidx view-compat copy, written from its caller ViewCompatHelper.
package app.core;

import android.view.KeyEvent;
import android.view.View;

import java.util.WeakHashMap;

/**
 * Per-view record of key-down targets (capturedViews, a SparseArray of key code to view). The
 * platform dispatches unhandled keys itself from API 28; this stand-in finds no listener view, so
 * dispatch returns null.
 */
public class ViewKeyTracker {
    private static final WeakHashMap<View, ViewKeyTracker> TRACKERS = new WeakHashMap<>();
    public Object capturedViews;

    public static ViewKeyTracker from(View view) {
        synchronized (TRACKERS) {
            ViewKeyTracker tracker = TRACKERS.get(view);
            if (tracker == null) {
                tracker = new ViewKeyTracker();
                TRACKERS.put(view, tracker);
            }
            return tracker;
        }
    }

    /** Forgets the key-down targets of an earlier press. */
    public void prepareForKeyDown() {
        capturedViews = null;
    }

    public View dispatch(View root, KeyEvent event) {
        return null;
    }
}
