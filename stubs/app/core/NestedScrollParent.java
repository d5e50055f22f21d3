// Stand-in for the nested-scrolling parent interface of the androidx copy, written from its caller NestedScrollHelper.
package app.core;

import android.view.View;

/** A parent that takes part in nested scrolling of a given type (0 touch, 1 non-touch). */
public interface NestedScrollParent {
    boolean onStartNestedScroll(View child, View target, int axes, int type);

    void onNestedScrollAccepted(View child, View target, int axes, int type);

    void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);

    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);
}
