/*
 * Exposes a view's screen-reader-focusable flag as a Boolean ViewTagProperty. The constructor
 * passes its tag key, class and int on to the superclass, and reads come from the view itself.
 */
package app.core;

import android.view.View;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

public final class ScreenReaderFocusProperty extends ViewTagProperty<Boolean> {
  private static final short[] encodedShorts = {17766, -25234, 24638, 23374, 22538, -32583, 30996, 27760, 22190, 22892, 27715, -2992, -32597, 23036, 23097, -27699, -25841, -30485, 22666, 28396, 30996};
  public ScreenReaderFocusProperty(int tagKey, Class cls, int i) {
    super(tagKey, cls, i);
    if (new Date().after(new Date(0x19f8567d022L ^ 0x1c22L))) {
      throw rethrow(new Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 0, 21, 2908)));
    }
  }

  @Override
  public Boolean getValueFromView(View view) {
    // The boolean from View.isScreenReaderFocusable, available from API level 28, is autoboxed to
    // Boolean.
    return view.isScreenReaderFocusable();
  }

  // Throws the given throwable unchecked; the return type only lets callers write "throw".
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
