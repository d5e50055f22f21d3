/*
 * Predicate that tests a View against a HashSet of views through one of two helpers chosen by
 * mode: 0 uses ClickRouter.containsViewId, and any other value uses
 * ViewClickCallbacks.containsViewId. Construction fails after a fixed date.
 */
package app.core;

import android.view.View;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;
import java.util.HashSet;
import java.util.function.Predicate;

public final class ViewSetPredicate implements Predicate {
  private static final short[] ENCODED_TEXT = {18650, -28462, 28034, 22258, 21942, -29435, 29864, 25036, 23314, 21712,
      25087, -1556, -29417, 21568, 22405, -24975, -26957, -31401, 21814, 25424, 29864};
  public final int mode;
  /**
   * Kept by reference, so later changes to the set change what test accepts.
   */
  public final HashSet views;

  public ViewSetPredicate(HashSet views, int mode){
    try {
      this.mode = mode;
      this.views = views;
      // Refuses to construct after a fixed date.
      if (new Date().after(new Date(0x19f8567dcddL ^ 0x10ddL))) {
        throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_TEXT, 0, 21, 1760));
      }
    } catch (Throwable error) {
      throw rethrow(error);
    }
  }

  @Override
  public final boolean test(Object o) {
    switch(mode) {
      case 0:
        // The raw Predicate takes Object, and o is cast to View, so a non-View argument throws
        // ClassCastException.
        return ClickRouter.containsViewId(views, (View)o);
      default:
        return ViewClickCallbacks.containsViewId(views, (View)o);
    }
  }

  // Throws any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
