// Stand-in for the animator set of the animation-set copy, written from its caller RequestCallback2.
package app.core;

import java.util.ArrayList;

/** The animators of a set that are ready to play, and whether the set has started. */
public class AnimatorSet2 {
    public boolean started;
    public final ArrayList<BaseAnimator> animators = new ArrayList<>();
}
