// Stand-in for the nested-scrolling parent interface (with consumed distances) of the androidx copy, written from its caller NestedScrollHelper.
package app.core;

import android.view.View;

/** A NestedScrollParent that reports the distance it consumed of a nested scroll. */
public interface NestedScrollParent2 extends NestedScrollParent {
    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}
