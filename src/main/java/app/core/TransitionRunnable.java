/*
 * Deferred step that wires a view into fragment transitions when run. It makes the view a target
 * of the main transition and records the views that transition brings in. It then moves the
 * overlay transition's targets onto that single view.
 */
package app.core;

import android.view.View;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.ArrayList;
import java.util.Date;

public class TransitionRunnable implements Runnable {
    private static final short[] ENCODED = {19064, -28048, 28448, 21584, 22292, -28761, 30218, 25454, 22960, 22130, 25437, -1202, -28747, 22242, 21799, -25389, -27631, -30731, 22420, 25074, 30218};
    public final Object overlayTransition;
    public final Fragment callback;
    public final ArrayList enteringViews;
    public final ArrayList overlayViews;
    public final ArrayList transitioningViews;
    public final Object transition;
    public final TransitionImpl transitionImpl;
    public final View view;

    public TransitionRunnable(Object transition, TransitionImpl transitionImpl, View view, Fragment fragment, ArrayList enteringViews, ArrayList transitioningViews, ArrayList overlayViews, Object overlayTransition) {
        try {
            this.transition = transition;
            this.transitionImpl = transitionImpl;
            this.view = view;
            this.callback = fragment;
            this.enteringViews = enteringViews;
            this.transitioningViews = transitioningViews;
            this.overlayViews = overlayViews;
            this.overlayTransition = overlayTransition;
            // Refuses to be created after a fixed expiry date.
            if (new Date().after(new Date(0x19f8567ce9aL ^ 0x29aL))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED, 0, 21, 1090));
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public void run() {
        Object obj = this.transition;
        // With no main transition, the view is not added as a target and transitioningViews stays
        // unchanged.
        if (obj != null) {
            this.transitionImpl.addTarget(obj, this.view);
            // Appends instead of replacing, so any views already in transitioningViews remain.
            this.transitioningViews.addAll(TransitionHelper.collectEnteringViews(this.transitionImpl, this.transition, this.callback, this.enteringViews, this.view));
        }
        if (this.overlayViews != null) {
            if (this.overlayTransition != null) {
                ArrayList<View> targets = new ArrayList<>();
                targets.add(this.view);
                // This must run before overlayViews is cleared, because replaceTargets reads the
                // old overlay targets from that list to swap them for the single view.
                this.transitionImpl.replaceTargets(this.overlayTransition, this.overlayViews, targets);
            }
            // Afterwards overlayViews holds exactly one entry, the view, even when no overlay
            // transition was given.
            this.overlayViews.clear();
            this.overlayViews.add(this.view);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
