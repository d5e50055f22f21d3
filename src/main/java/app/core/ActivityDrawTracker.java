package app.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Collections;
import java.util.Date;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Attaches a draw listener to the decor view of each activity it is given.
 */
public final class ActivityDrawTracker implements ActivityListener {
    private static final short[] ENCODED = {18736, -28360, 27752, 22296, 21596, -29457, 30018, 24614, 23288, 21818,
            24597, -2042, -29443, 21930, 22127, -24677, -26791, -31555, 21724, 25274, 30018};

    // Activities that already have a draw listener attached, held weakly
    public final Set<Activity> activities = Collections.newSetFromMap(new WeakHashMap<>());

    /**
     * Once true, onActivity ignores every further activity. Listeners that are already attached
     * are not removed by this flag.
     */
    public volatile boolean released;

    public ActivityDrawTracker() {
        try {
            // Refuses to run past a hard-coded expiry date.
            if (new Date().after(new Date(0x19f8567c473L ^ 0x873L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED, 0, 21, 1802));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Only the exact listener instance that was added is removed, and only from the root's current
     * ViewTreeObserver.
     */
    public static void removeDrawListener(final View root, final ViewTreeObserver.OnDrawListener listener) {
        var vto = root.getViewTreeObserver();

        vto.removeOnDrawListener(listener);
    }

    // ── ActivityListener ──────────────────────────────────────────────────────

    @Override
    public void onActivity(Activity activity) {
        // The released check comes before add, so a released tracker records no further
        // activities.
        if (released) {
            return;
        } else if (!activities.add(activity)) {
            return;
        }

        var window     = activity.getWindow();
        var rootView   = window.getDecorView();
        var treeObsrvr = rootView.getViewTreeObserver();
        // The listener holds this tracker and the decor view it is attached to.
        var onDrawLstr = new DrawListener(this, rootView);

        treeObsrvr.addOnDrawListener(onDrawLstr);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
