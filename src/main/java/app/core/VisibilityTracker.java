/*
 * Tracks whether watched views are VISIBLE and sends a notice when one becomes visible. Attaching
 * a view to a window registers this object for that view tree's global layout passes, and each
 * pass rechecks every stored view through updateVisibility. Keys are weak, so a view no longer
 * referenced elsewhere drops out of the map.
 */
package app.core;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Date;
import java.util.Map;
import java.util.WeakHashMap;

import org.intellij.lang.annotations._u6e3u6e2u6e2u6df;

public class VisibilityTracker implements ViewTreeObserver.OnGlobalLayoutListener, View.OnAttachStateChangeListener {

  public WeakHashMap<View, Boolean> visibleViews = new WeakHashMap<>();

  public VisibilityTracker() {
    try {
      // Expires after a fixed date.
      if (new Date().after(new Date(1784649600000L))) {
        throw new Throwable(_u6e3u6e2u6e2u6df._ۧۧۢۦ(stringTable, 0, 21, 1916));
      }
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * The flag passed in and stored is true when the view was last seen VISIBLE. Example: stored
   * false and view now VISIBLE, so the states differ, ViewAccessibility is notified with 16 and
   * true is stored; stored true and view now GONE stores false without a notice.
   */
  public final void updateVisibility(View view, boolean isInvisible) {
    boolean newInvisibleState = view.getVisibility() == View.VISIBLE;
    if (isInvisible != newInvisibleState) {
      if (newInvisibleState) {
        ViewAccessibility.notifyStateChanged(view, 16);
      }
      visibleViews.put(view, newInvisibleState);
    }
  }

  public final void registerLayoutListener(View view) {
    ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
    viewTreeObserver.addOnGlobalLayoutListener(this);
  }

  @Override
  public void onGlobalLayout() {
    for (Map.Entry<View, Boolean> entry : visibleViews.entrySet()) {
      boolean isInvisible = entry.getValue().booleanValue();
      updateVisibility(entry.getKey(), isInvisible);
    }
  }

  @Override
  public void onViewAttachedToWindow(View v) {
    registerLayoutListener(v);
  }

  @Override
  public void onViewDetachedFromWindow(View v) {
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  private static final short[] stringTable = {
          18758, -28338, 27678, 22382, 21546, -29543, 30004,
          24656, 23182, 21836, 24675, -1936, -29557, 21980,
          22041, -24595, -26833, -31541, 21674, 25292, 30004,
  };
}
