/*
 * Reacts to a boolean toggle by launching the stored ScriptLoader with the stored title and
 * message when the toggle turns on. The launch goes to the activity that ActivityTracker reports
 * as current, or to the context from AppContextHolder when it reports none. Every mode value runs
 * the same steps, and any exception from the launch is rethrown wrapped in a RuntimeException. The
 * constructor stores its four arguments and then throws once the clock passes a fixed instant.
 */
package app.core;

import android.app.Activity;

import java.util.Date;
import java.util.Objects;

import com.priradex.mingtu.MingtuTextCodec;

public final class ActivityActionRunner implements BooleanCallback {
  private static final short[] STRING_DATA = {20445, -26667, 27269, 20981, 21169, -30206, 29615, 26315, 23573, 21463,
      26360, -277, -30192, 21319, 20610, -26250, -28236, -32176, 21041, 25687, 29615};
  public final ScriptLoader launcher;
  public final String title;
  public final String message;
  public final int mode;

  @Override
  public final void onToggle(boolean value) {
    // Modes 0, 1 and any other value take identical branches, so mode does not change the result.
    switch (this.mode) {
      case 0:
        {
          // A null launcher fails here with NullPointerException even when value is false, before
          // any activity lookup.
          Objects.requireNonNull(launcher);
          // A false toggle does nothing; only true launches.
          if (value) {
            try {
              Activity activity = ActivityTracker.instance.getCurrentActivity();
              // Fall back to the application-wide context when no activity is in front.
              launcher.launch(activity == null ? AppContextHolder.get() : activity, title, message);
            } catch (Exception e) {
              // Checked and unchecked launch failures alike surface as RuntimeException, with the
              // original as the cause.
              throw new RuntimeException(e);
            }
          }
          return;
        }
      case 1:
        {
          Objects.requireNonNull(launcher);
          if (value) {
            try {
              Activity activity = ActivityTracker.instance.getCurrentActivity();
              launcher.launch(activity == null ? AppContextHolder.get() : activity, title, message);
            } catch (Exception e) {
              throw new RuntimeException(e);
            }
          }
          return;
        }
      default:
        {
          Objects.requireNonNull(launcher);
          if (value) {
            try {
              Activity activity = ActivityTracker.instance.getCurrentActivity();
              launcher.launch(activity == null ? AppContextHolder.get() : activity, title, message);
            } catch (Exception e) {
              throw new RuntimeException(e);
            }
          }
          return;
        }
    }
  }

  public ActivityActionRunner(ScriptLoader launcher, String title, String message, int mode) {
    try {
      this.mode = mode;
      this.launcher = launcher;
      this.title = title;
      this.message = message;
      // Once the current time passes this fixed instant, every construction throws a Throwable
      // whose message is decoded from STRING_DATA, so no instance is returned.
      if (new Date().after(new Date(0x19f8567e8f3L ^ 0x24f3L))) {
        throw new Throwable(MingtuTextCodec.decodeShorts(STRING_DATA, 0, 21, 487));
      }
    } catch (Throwable error) {
      // The Throwable is rethrown unchanged, not wrapped; the RuntimeException return type only
      // lets this line use throw, so the compiler treats the constructor as ending here.
      throw sneakyThrow(error);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
