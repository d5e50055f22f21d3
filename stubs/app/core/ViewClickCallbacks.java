// Stand-in for the view-id filter of ViewSetPredicate's other modes, written from its caller ViewSetPredicate.
package app.core;

import android.view.View;

import java.util.HashSet;

/** Whether the view's id is in the set (the same test as ClickRouter's). */
public class ViewClickCallbacks {
    public static boolean containsViewId(HashSet ids, View view) {
        return ClickRouter.containsViewId(ids, view);
    }
}
