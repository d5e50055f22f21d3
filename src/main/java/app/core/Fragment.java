// Stand-in for the fragment of the androidx fragment copy, written from its callers (OperationBuilder, BackStackOperation, DispatchTask, TransitionRunnable, TransitionHolder, ViewInfo).
package app.core;

import android.animation.Animator;
import android.view.ViewGroup;

/**
 * A fragment as the transaction code sees it: where it is placed (container, ids, tag), its
 * manager, its running animator and its transitions (all null unless set).
 */
public class Fragment extends FragmentEntry {
    /** Marks a value that was never set. */
    public static final Object P = new Object();

    public ViewGroup container;
    public int containerId;
    public int fragmentId;
    public String tag;
    public BackStackRecord.Host manager;
    public ViewInfo viewInfo;
    private Animator animator;
    public Object enterTransition;
    public Object exitTransition;
    public Object reenterTransition;
    public Object returnTransition;
    public Object sharedEnterTransition;
    public Object sharedReturnTransition;

    public void setAnimator(Animator animator) {
        this.animator = animator;
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning();
    }

    /** Ends a removal that was animating: the animator is ended and forgotten. */
    public void finishRemoval() {
        Animator running = animator;
        animator = null;
        if (running != null) running.end();
    }

    public Object getEnterTransition() {
        return enterTransition;
    }

    public Object getExitTransition() {
        return exitTransition;
    }

    public Object getReenterTransition() {
        return reenterTransition;
    }

    public Object getReturnTransition() {
        return returnTransition;
    }

    public Object getSharedEnterTransition() {
        return sharedEnterTransition;
    }

    public Object getSharedReturnTransition() {
        return sharedReturnTransition;
    }
}
