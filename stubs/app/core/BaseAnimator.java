// Stand-in for the animator node type of the animation-set copy, written from its callers DependencyNode and RequestCallback2.
package app.core;

import java.util.ArrayList;

/** An animator with listeners; onEnd tells each listener it ended. clone copies the listener list. */
public class BaseAnimator implements Cloneable {
    public ArrayList<AnimationListener> listeners = new ArrayList<>();

    public void addListener(AnimationListener listener) {
        listeners.add(listener);
    }

    public void removeListener(AnimationListener listener) {
        listeners.remove(listener);
    }

    public void onEnd() {
        for (AnimationListener listener : new ArrayList<>(listeners)) {
            listener.onAnimationEnd(this);
        }
    }

    @Override
    public BaseAnimator clone() {
        try {
            BaseAnimator copy = (BaseAnimator) super.clone();
            copy.listeners = new ArrayList<>(listeners);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
