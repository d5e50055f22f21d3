/*
 * Groups four Length values as public mutable fields, set together by a constructor that also
 * fails after a fixed date.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

public class Quadruple {
  private static final short[] ENCODED_TEXT = {20313, -26799, 27137, 20849, 21045, -30074, 29483, 26191, 23697, 21331,
      26236, -401, -30060, 21443, 20486, -26126, -28368, -32044, 21173, 25811, 29483};
  /**
   * Public and non-final, so any holder can replace a field after construction; the constructor
   * does not check for null.
   */
  public Length first;
  public Length second;
  public Length third;
  public Length fourth;

  public Quadruple(Length first, Length second, Length third, Length fourth) {
    try {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      // Refuses to construct after a fixed date.
      if (new Date().after(new Date(0x19f8567d635L ^ 0x1a35L))) {
        throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_TEXT, 0, 21, 355));
      }
    } catch (Throwable error) {
      throw rethrow(error);
    }
  }

  // Throws any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
