// Stand-in for the entering-view collector of the fragment transition copy, written from its caller TransitionRunnable.
package app.core;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Collects the views of the fragment's container that a transition moves (visible views without
 * children, and groups marked as transition groups), less the shared elements; when any are
 * found, the placeholder view is added and the transition targets them all.
 */
public class TransitionHelper {
    public static ArrayList<View> collectEnteringViews(TransitionImpl impl, Object transition, Fragment fragment,
                                                      ArrayList<View> sharedElements, View placeholder) {
        ArrayList<View> views = new ArrayList<>();
        if (fragment.container != null) capture(views, fragment.container);
        if (sharedElements != null) views.removeAll(sharedElements);
        if (!views.isEmpty()) {
            views.add(placeholder);
            for (View view : views) impl.addTarget(transition, view);
        }
        return views;
    }

    private static void capture(ArrayList<View> out, View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof ViewGroup && !((ViewGroup) view).isTransitionGroup()) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) capture(out, group.getChildAt(i));
        } else {
            out.add(view);
        }
    }
}
