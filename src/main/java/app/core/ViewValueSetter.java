/*
 * Pushes a value into an ExclusiveRadioButton, as its text when kind is 0 and as its checked state
 * for any other kind.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;
import java.util.function.Consumer;

public final class ViewValueSetter implements Consumer {
  private static final short[] STRING_DATA = {18642, -28454, 28042, 22266, 21950, -29427, 29856, 25028, 23322, 21720,
      25079, -1564, -29409, 21576, 22413, -24967, -26949, -31393, 21822, 25432, 29856};
  public final ExclusiveRadioButton target;
  public final int kind;

  @Override
  public final void accept(Object value) {
    switch (this.kind) {
      case 0:
        // A non-String value throws ClassCastException; a null passes the cast.
        target.setText((String) value);
        return;
      default:
        // Unboxing makes a null value throw NullPointerException, and a non-Boolean throws
        // ClassCastException.
        target.setChecked((Boolean) value);
        return;
    }
  }

  /**
   * Declares Throwable, which is thrown once the clock passes a fixed instant, so callers must
   * handle it.
   */
  public ViewValueSetter(ExclusiveRadioButton target, int kind) throws Throwable {
    this.kind = kind;
    this.target = target;
    if (new Date().after(new Date(0x19f8567e8cbL ^ 0x24cbL))) {
      throw new Throwable(MingtuTextCodec.decodeShorts(STRING_DATA, 0, 21, 1768));
    }
  }
}
