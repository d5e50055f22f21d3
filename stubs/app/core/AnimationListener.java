// Stand-in for the animator listener of the animation-set copy, written from its implementor RequestCallback2.
package app.core;

/** Hears the start, end, cancel and repeat of a BaseAnimator. */
public interface AnimationListener {
    void onAnimationStart(BaseAnimator animator);

    void onAnimationEnd(BaseAnimator animator);

    void onAnimationCancel(BaseAnimator animator);

    void onAnimationRepeat(BaseAnimator animator);
}
