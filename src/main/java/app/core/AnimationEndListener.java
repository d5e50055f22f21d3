// Stand-in for the loop listener of DotsLoadingView, written from its caller DotsLoadingView.
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** When the last dot's animation ends, starts the dots again while the view is attached. */
public class AnimationEndListener extends AnimatorListenerAdapter {
    private final DotsLoadingView view;

    public AnimationEndListener(DotsLoadingView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (view.isAttachedToWindow()) view.animateView();
    }
}
