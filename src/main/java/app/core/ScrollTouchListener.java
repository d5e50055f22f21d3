/*
 * Routes touch events on a view to OverlayService.onOverlayTouch. Each call passes the service,
 * text view and scroll view captured at construction, plus the touched view and the event.
 * Construction fails after a fixed date.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Date;

import com.priradex.mingtu.MingtuTextCodec;

public final class ScrollTouchListener implements View.OnTouchListener {
  private static final short[] ENCODED_TEXT = {17647, -25369, 25015, 23239, 22915, -32464, 30877, 28153, 22311, 22757,
      28106, -2599, -32478, 22645, 23472, -28092, -25978, -30366, 22787, 28517, 30877};

  /**
   * Passed as the first argument to the static onOverlayTouch, not used as a receiver.
   */
  public final OverlayService owner;
  public final TextView textView;
  public final ScrollView scrollView;

  public ScrollTouchListener(OverlayService owner, TextView textView, ScrollView scrollView) {
    try {
      this.owner = owner;
      this.textView = textView;
      this.scrollView = scrollView;
      // Refuses to construct after a fixed date.
      if (new Date().after(new Date(0x19f8567d5d9L ^ 0x19d9L))) {
        throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_TEXT, 0, 21, 2773));
      }
    } catch (Throwable error) {
      throw rethrow(error);
    }
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    OverlayService.onOverlayTouch(owner, textView, scrollView, v, event);
    // Returning true marks every event as consumed, so the view's own onTouchEvent does not run
    // and click listeners set on that view are not triggered through it.
    return true;
  }

  // Throws any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
