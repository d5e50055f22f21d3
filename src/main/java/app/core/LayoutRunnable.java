/*
 * Defers a banner removal. The constructor captures the owner, activity, offsets, container and
 * animate flag. When the runnable is posted, run first marks the owner's suppression policy as
 * suppressed, then passes the captured values to AnnouncementManager.removeBanner.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import android.app.Activity;
import android.widget.RelativeLayout;

import java.util.Date;

public final class LayoutRunnable implements Runnable {
  private static final short[] ENCODED_STRINGS = {18714, -28398, 27714, 22322, 21622, -29499, 30056, 24588, 23250, 21776,
      24639, -2004, -29481, 21888, 22085, -24655, -26765, -31593, 21750, 25232, 30056};
  public final RelativeLayout container;
  public final int offsetX;
  public final int offsetY;
  public final boolean animate;
  public final Activity activity;
  public final AnnouncementManager owner;

  public LayoutRunnable(AnnouncementManager owner, Activity activity, int offsetX, int offsetY,
                        RelativeLayout container, boolean animate) {
    try {
      this.owner = owner;
      this.activity = activity;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      this.container = container;
      this.animate = animate;
      // Stops working after a fixed date
      if (new Date().after(new Date(0x19f8567c169L ^ 0xd69L))) {
        throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 0, 21, 1824));
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public final void run() {
    AnnouncementManager owner = this.owner;
    Activity activity = this.activity;
    int offsetX = this.offsetX;
    int offsetY = this.offsetY;
    RelativeLayout container = this.container;
    boolean animate = this.animate;
    // Suppression is set before the removal starts; run has no guard, so each execution repeats
    // both steps.
    owner.suppressionPolicy.setSuppressed(true);
    AnnouncementManager.removeBanner(activity, offsetX, offsetY, container, animate);
  }

  // Throws any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
