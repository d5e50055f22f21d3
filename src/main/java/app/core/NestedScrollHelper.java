package app.core;

import android.view.View;
import android.view.ViewParent;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;
import java.util.Objects;

/**
 * Routes nested-scroll events from one view to the ancestor that accepted them. It keeps one
 * accepted parent for touch scrolling (type 0) and one for non-touch scrolling (type 1).
 */
public class NestedScrollHelper {
    public ViewParent touchParent;
    public ViewParent nonTouchParent;

    /**
     * Offers dx and dy to the accepted parent before the view scrolls itself. Returns true only
     * when the parent reports consuming some distance. Returns false when nested scrolling is
     * disabled, no parent accepted this type, or both deltas are zero.
     */
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow, int type) {
        int[] others;
        int myOffsetY;
        int myOffsetX;
        if (this.nestedScrollEnabled) {
            ViewParent parent = getParentForType(type);
            boolean consumedDy = false;
            if (parent == null) {
                return false;
            }
            // A zero move is not dispatched, but offsetInWindow is still zeroed so the caller
            // never reads a stale shift.
            if (dx == 0 && dy == 0) {
                if (offsetInWindow != null) {
                    offsetInWindow[0] = 0;
                    offsetInWindow[1] = 0;
                }
                return false;
            }
            // The location is read before and after dispatch, and the difference is how far the
            // parent moved this view. For example, a y of 120 before and 90 after gives
            // offsetInWindow[1] = -30.
            if (offsetInWindow != null) {
                this.view.getLocationInWindow(offsetInWindow);
                myOffsetX = offsetInWindow[0];
                myOffsetY = offsetInWindow[1];
            } else {
                myOffsetX = 0;
                myOffsetY = 0;
            }
            // With no caller array, the shared scrollOffset buffer is reused, so its values hold
            // only until the next dispatch.
            if (consumed == null) {
                if (this.scrollOffset == null) {
                    this.scrollOffset = new int[2];
                }
                int[] tempConsumed = this.scrollOffset;
                others = tempConsumed;
            } else {
                others = consumed;
            }
            // Zeroed first so the test below counts only what this parent reports.
            others[0] = 0;
            others[1] = 0;
            // A plain ViewParent method takes no type, so only touch scrolls reach it. An
            // AbstractMethodError from such a parent is swallowed and counts as nothing consumed.
            if (parent instanceof NestedScrollParent) {
                ((NestedScrollParent) parent).onNestedPreScroll(this.view, dx, dy, others, type);
            } else if (type == 0) {
                try {
                    parent.onNestedPreScroll(this.view, dx, dy, others);
                } catch (AbstractMethodError e) {
                    Objects.toString(parent);
                }
            }
            if (offsetInWindow != null) {
                this.view.getLocationInWindow(offsetInWindow);
                offsetInWindow[0] = offsetInWindow[0] - myOffsetX;
                offsetInWindow[1] = offsetInWindow[1] - myOffsetY;
            }
            if (others[0] != 0 || others[1] != 0) {
                consumedDy = true;
            }
            return consumedDy;
        }
        return false;
    }

    /**
     * Reports scrolling the view has already done. Returns true whenever a non-zero event reached
     * a parent.
     */
    public final boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type, int[] consumed) {
        int[] others;
        int myOffsetY;
        int myOffsetX;
        if (this.nestedScrollEnabled) {
            ViewParent parent = getParentForType(type);
            if (parent == null) {
                return false;
            }
            // An all-zero event is not dispatched, and offsetInWindow is reset to zero.
            if (dxConsumed != 0 || dyConsumed != 0 || dxUnconsumed != 0 || dyUnconsumed != 0) {
                if (offsetInWindow != null) {
                    this.view.getLocationInWindow(offsetInWindow);
                    myOffsetX = offsetInWindow[0];
                    myOffsetY = offsetInWindow[1];
                } else {
                    myOffsetX = 0;
                    myOffsetY = 0;
                }
                if (consumed == null) {
                    if (this.scrollOffset == null) {
                        this.scrollOffset = new int[2];
                    }
                    int[] tempConsumed = this.scrollOffset;
                    others = tempConsumed;
                    others[0] = 0;
                    others[1] = 0;
                } else {
                    others = consumed;
                }
                if (parent instanceof NestedScrollParent2) {
                    ((NestedScrollParent2) parent).onNestedScroll(this.view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, others);
                } else {
                    // A parent without the consumed-array callback cannot report, so the
                    // unconsumed distance is added as if that parent took it all.
                    others[0] = others[0] + dxUnconsumed;
                    others[1] = others[1] + dyUnconsumed;
                    if (parent instanceof NestedScrollParent) {
                        ((NestedScrollParent) parent).onNestedScroll(this.view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
                    } else if (type == 0) {
                        try {
                            parent.onNestedScroll(this.view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
                        } catch (AbstractMethodError e) {
                            Objects.toString(parent);
                        }
                    }
                }
                if (offsetInWindow != null) {
                    this.view.getLocationInWindow(offsetInWindow);
                    offsetInWindow[0] = offsetInWindow[0] - myOffsetX;
                    offsetInWindow[1] = offsetInWindow[1] - myOffsetY;
                }
                return true;
            } else if (offsetInWindow != null) {
                offsetInWindow[0] = 0;
                offsetInWindow[1] = 0;
            }
        }
        return false;
    }

    /**
     * Returns true at once if a parent is already recorded for this type. Otherwise it walks up
     * the tree and records the first ancestor that agrees to take part.
     */
    public boolean startNestedScroll(int axes, int type) {
        if (getParentForType(type) != null) {
            return true;
        }
        if (this.nestedScrollEnabled) {
            ViewParent parent = this.view.getParent();
            View child = this.view;
            while (parent != null) {
                boolean canScroll = false;
                if (parent instanceof NestedScrollParent) {
                    canScroll = ((NestedScrollParent) parent).onStartNestedScroll(child, this.view, axes, type);
                } else if (type == 0) {
                    try {
                        canScroll = parent.onStartNestedScroll(child, this.view, axes);
                    } catch (AbstractMethodError e) {
                        Objects.toString(parent);
                    }
                }
                if (canScroll) {
                    // Types other than 0 and 1 are accepted but not recorded, so later dispatches
                    // for them find no parent.
                    if (type == 0) {
                        this.touchParent = parent;
                    } else if (type == 1) {
                        this.nonTouchParent = parent;
                    }
                    if (parent instanceof NestedScrollParent) {
                        ((NestedScrollParent) parent).onNestedScrollAccepted(child, this.view, axes, type);
                    } else if (type == 0) {
                        try {
                            parent.onNestedScrollAccepted(child, this.view, axes);
                        } catch (AbstractMethodError e2) {
                            Objects.toString(parent);
                        }
                    }
                    return true;
                }
                // child stays the direct child of the parent being asked. A non-View parent leaves
                // it unchanged.
                if (parent instanceof View) {
                    child = (View) parent;
                }
                parent = parent.getParent();
            }
        }
        return false;
    }

    public NestedScrollHelper(View view) throws Throwable {
        // Refuses to work after a fixed date.
        if (new Date().after(new Date(0x19f8567c5ffL ^ 0x9ffL))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 1408));
        }
        this.view = view;
    }

    /**
     * Only types 0 and 1 have a parent slot, and every other type maps to null.
     */
    public final ViewParent getParentForType(int type) {
        if (type != 0) {
            if (type != 1) {
                return null;
            }
            return this.nonTouchParent;
        }
        return this.touchParent;
    }

    public final View view;
    public boolean nestedScrollEnabled;
    /**
     * Lazily allocated scratch array, shared by both dispatch methods.
     */
    public int[] scrollOffset;
    private static final short[] encodedStrings = {19386, -27726, 28386, 21906, 22230, -29083, 30664, 25260, 22642, 22448, 25247, -1396, -29065, 22304, 21733, -25327, -27181, -31177, 22102, 24624, 30664};
}
