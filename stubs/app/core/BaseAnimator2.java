// Stand-in for the base of the framework's view entrance animations, written from its subclasses (EntranceAnimator, SlideFlipAnimation, SpinFadeAnimation, RotateInAnimator).
package app.core;

import android.animation.AnimatorSet;
import android.view.View;

/** A subclass puts the animators of one view into getAnimatorSet(), each lasting mDuration ms. */
public abstract class BaseAnimator2 {
    protected long mDuration = 1000;
    private final AnimatorSet animatorSet = new AnimatorSet();

    public abstract void setupAnimation(View target);

    public AnimatorSet getAnimatorSet() {
        return animatorSet;
    }
}
