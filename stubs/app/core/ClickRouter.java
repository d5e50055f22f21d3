// Stand-in for the view-id filter of ViewSetPredicate's mode 0, written from its caller ViewSetPredicate.
package app.core;

import android.view.View;

import java.util.HashSet;

/** Whether the view's id is in the set. */
public class ClickRouter {
    public static boolean containsViewId(HashSet ids, View view) {
        return ids.contains(view.getId());
    }
}
