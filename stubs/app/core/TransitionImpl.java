// Stand-in for the transition helper of the fragment copy, written from its callers (TransitionHolder, TransitionRunnable, ViewTextUpdater).
package app.core;

import android.transition.Transition;
import android.transition.TransitionSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Works on platform Transition objects (android.transition). */
public class TransitionImpl {
    public boolean supports(Object transition) {
        return transition instanceof Transition;
    }

    public void addTarget(Object transition, View view) {
        if (transition != null) ((Transition) transition).addTarget(view);
    }

    /**
     * Swaps oldTargets for newTargets in the transition and every transition of its sets that
     * targets exactly oldTargets (and nothing else).
     */
    public void replaceTargets(Object transition, ArrayList<View> oldTargets, ArrayList<View> newTargets) {
        Transition t = (Transition) transition;
        if (t instanceof TransitionSet) {
            TransitionSet set = (TransitionSet) t;
            for (int i = 0; i < set.getTransitionCount(); i++) {
                replaceTargets(set.getTransitionAt(i), oldTargets, newTargets);
            }
            return;
        }
        List<View> targets = t.getTargets();
        if (targets != null && targets.size() == oldTargets.size() && targets.containsAll(oldTargets)
                && t.getTargetIds().isEmpty() && (t.getTargetNames() == null || t.getTargetNames().isEmpty())) {
            for (View view : newTargets) t.addTarget(view);
            for (int i = oldTargets.size() - 1; i >= 0; i--) t.removeTarget(oldTargets.get(i));
        }
    }
}
