/*
 * Static helpers that wrap View accessibility, transition, inset, animation and key-event calls
 * for use across Android API levels. Most methods forward straight to one View method.
 * getAccessibilityDelegate reads a private View field by reflection below API 29, caching the
 * Field and a sticky failure flag in static state. preDispatchKeyEvent routes key events through a
 * per-view ViewKeyTracker below API 28 and records which view handled each key-down.
 */
package app.core;

import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import com.priradex.mingtu.MingtuTextCodec;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;


public class ViewCompatHelper {
    /**
     * Does nothing while the accessibility service is disabled. A view with a live region, or a
     * visible view whose lookup below returns text, sends its own event; otherwise the change is
     * reported to the parent as a subtree change.
     */
    public static void notifyAccessibilityStateChanged(final View paramView, int paramInt) {
        if (!((AccessibilityManager)paramView.getContext().getSystemService(MingtuTextCodec.decodeShorts(short_, 22, 13, 2743))).isEnabled())
            return;
        boolean bool;
        // The flag records whether this helper's get returns a non-null CharSequence for the view.
        if ((CharSequence)new PaneTitleTextView(2131165247, CharSequence.class, 8, 28).get(paramView) != null) {
            bool = true;
        } else {
            bool = false;
        }
        if (getLiveRegion(paramView) != 0 || (bool && paramView.getVisibility() == View.VISIBLE)) {
            AccessibilityEvent localAccessibilityEvent = AccessibilityEvent.obtain();
            int eventType;
            if (bool) {
                // 32 is AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED, used when that text exists;
                // 2048 is TYPE_WINDOW_CONTENT_CHANGED.
                eventType = 32;
            } else {
                eventType = 2048;
            }
            localAccessibilityEvent.setEventType(eventType);
            localAccessibilityEvent.setContentChangeTypes(paramInt);
            paramView.sendAccessibilityEventUnchecked(localAccessibilityEvent);
        } else if (paramView.getParent() != null) {
            try {
                paramView.getParent().notifySubtreeAccessibilityStateChanged(paramView, paramView, paramInt);
            } catch (AbstractMethodError localAbstractMethodError) {
                Objects.requireNonNull(paramView.getParent());
            }
        }
    }

    /**
     * Resolved on first use and reused, so the reflective lookup runs at most once while it
     * succeeds.
     */
    public static Field accessibilityDelegateField;
    private static final short[] short_ = {2725, 2697, 2731, 2731, 2733, 2747, 2747, 2721, 2730, 2721, 2724, 2721, 2748,
            2737, 2700, 2733, 2724, 2733, 2735, 2729, 2748, 2733, 2774, 2772, 2772, 2770, 2756, 2756, 2782, 2773, 2782,
            2779, 2782, 2755, 2766};
    /**
     * Sticky: after any reflective failure, every later call below API 29 returns null without
     * retrying.
     */
    public static boolean reflectionFailed;

    public static View.AccessibilityDelegate getAccessibilityDelegate(View view) {
        if (Build.VERSION.SDK_INT >= 29) {
            return view.getAccessibilityDelegate();
        }
        if (reflectionFailed) {
            return null;
        }
        Object delegate = null;
        try {
            if (accessibilityDelegateField == null) {
                // The Field is cached only after setAccessible succeeds; if getDeclaredField
                // throws, the field stays null and the failure flag blocks retries.
                accessibilityDelegateField = View.class.getDeclaredField(MingtuTextCodec.decodeShorts(short_, 0, 22, 2760));
                accessibilityDelegateField.setAccessible(true);
            }
            Object value = accessibilityDelegateField.get(view);
            // A null value, or one of another type, yields null instead of a failed cast.
            if (!(value instanceof View.AccessibilityDelegate)) {
                delegate = null;
            } else {
                delegate = value;
            }
        } catch (Throwable t) {
            reflectionFailed = true;
        }
        return (View.AccessibilityDelegate) delegate;
    }

    public static void setAccessibilityDelegateCompat(View view, AccessibilityHelper delegateCompat) {
        // Clearing a delegate that is currently an AccessibilityDelegateBridge installs a fresh
        // helper's bridge delegate instead of null.
        if (delegateCompat == null && (getAccessibilityDelegate(view) instanceof AccessibilityDelegateBridge)) {
            delegateCompat = new AccessibilityHelper();
        }
        view.setAccessibilityDelegate(delegateCompat == null ? null : delegateCompat.bridgeDelegate);
    }

    public static int getImportance(View view) {
        return view.getImportantForAccessibility();
    }

    public static int getLiveRegion(View paramView) {
        return paramView.getAccessibilityLiveRegion();
    }

    public static String getTransition(View view) {
        return view.getTransitionName();
    }

    public static boolean isAttached(View view) {
        return view.isAttachedToWindow();
    }

    public static boolean isLaidOut(View view) {
        return view.isLaidOut();
    }

	public static void postInvalidate(View view) {
        view.postInvalidateOnAnimation();
    }

    public static void postAnimationCallback(View view, Runnable r) {
        view.postOnAnimation(r);
    }

    public static void setImportance(View view, int importance) {
        view.setImportantForAccessibility(importance);
    }

    public static void setInsetsListener(View view, InsetsCallback listener) throws Throwable {
        view.setOnApplyWindowInsetsListener(new InsetsListenerAdapter(listener));
    }

    public static void setTransition(View via, String s) {
        via.setTransitionName(s);
    }

    public static void stopNestedScrolling(View view) {
        view.stopNestedScroll();
    }

    /**
     * Passes the wrapped platform insets to the view's dispatch. A result that differs is copied
     * into a new WindowInsets before wrapping; otherwise the original insets are wrapped again.
     */
    public static WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat insetsCompat) {
        WindowInsets insets = (WindowInsets) insetsCompat.a;
        WindowInsets result = view.dispatchApplyWindowInsets(insets);
        if (!result.equals(insets)) {
            return WindowInsetsCompat.a(new WindowInsets(result));
        }
        return WindowInsetsCompat.a(insets);
    }

    /**
     * Same pattern as applyWindowInsets, but only the view's own onApplyWindowInsets runs, not the
     * dispatch to its children.
     */
    public static WindowInsetsCompat applyWindowInsetsDirect(View view, WindowInsetsCompat insetsCompat) {
        WindowInsets insets = (WindowInsets) insetsCompat.a;
        WindowInsets result = view.onApplyWindowInsets(insets);
        if (!result.equals(insets)) {
            return WindowInsetsCompat.a(new WindowInsets(result));
        }
        return WindowInsetsCompat.a(insets);
    }

    public static boolean preDispatchKeyEvent(View view, KeyEvent event) {
        // From API 28 the platform handles this, so the helper reports the event as unhandled.
        if (Build.VERSION.SDK_INT >= 28) {
            return false;
        }
        ViewKeyTracker keyHandler = ViewKeyTracker.from(view);
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // Each key-down first resets the tracker, so capture state from an earlier press does
            // not leak into the new dispatch.
            keyHandler.prepareForKeyDown();
        }
        View target = keyHandler.dispatch(view, event);
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            int keyCode = event.getKeyCode();
            // Modifier keys are never recorded, so later key events for them are not routed to a
            // captured view.
            if (target != null && !KeyEvent.isModifierKey(keyCode)) {
                // The array is created lazily and keyed by key code. Weak references let a
                // recorded view be garbage-collected after it leaves the hierarchy.
                if (keyHandler.capturedViews == null) {
                    keyHandler.capturedViews = new SparseArray();
                }
                ((SparseArray) keyHandler.capturedViews).put(keyCode, new WeakReference(target));
            }
        }
        // True only when the tracker found a view that handled the event.
        if (target != null) {
            return true;
        }
        return false;
    }

    static {
        new AtomicInteger(1);
        // Starts false so the first call below API 29 attempts the reflective lookup.
        reflectionFailed = false;
        new VisibilityTracker();
    }
}
