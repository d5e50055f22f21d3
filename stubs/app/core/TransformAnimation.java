// Stand-in for the per-view transform proxy of the property-animation copy, written from its callers (FloatViewProperty, ViewIdMapper, ViewTargetWrapper).
package app.core;

import android.graphics.Rect;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * The transform of one view (of(view) gives the same proxy each time). A change is made between
 * captureBounds and invalidateBounds, which applies it to the view and redraws the area it covered
 * before and after.
 */
public final class TransformAnimation {
    private static final WeakHashMap<View, TransformAnimation> PROXIES = new WeakHashMap<>();
    private final WeakReference<View> view;
    private final Rect before = new Rect();
    public float rotationY;

    private TransformAnimation(View view) {
        this.view = new WeakReference<>(view);
        this.rotationY = view.getRotationY();
    }

    public static TransformAnimation of(View view) {
        synchronized (PROXIES) {
            TransformAnimation proxy = PROXIES.get(view);
            if (proxy == null) {
                proxy = new TransformAnimation(view);
                PROXIES.put(view, proxy);
            }
            return proxy;
        }
    }

    public void captureBounds() {
        View v = view.get();
        if (v != null) v.getHitRect(before);
    }

    public void invalidateBounds() {
        View v = view.get();
        if (v == null) return;
        v.setRotationY(rotationY);
        Rect after = new Rect();
        v.getHitRect(after);
        after.union(before);
        if (v.getParent() instanceof View) ((View) v.getParent()).invalidate(after);
        else v.invalidate();
    }

    public int getViewScrollX() {
        View v = view.get();
        return v == null ? 0 : v.getScrollX();
    }

    public int getViewScrollY() {
        View v = view.get();
        return v == null ? 0 : v.getScrollY();
    }
}
