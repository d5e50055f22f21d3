/*
 * Abstract holder for four public lists of Length values, grouped as primary, secondary, tertiary
 * and archived. Its constructor throws once the clock passes a fixed cutoff, so no subclass can be
 * created after that point.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;
import java.util.List;

public abstract class ItemHolder extends FetchRequest {
  private static final short[] encodedStrings = new short[]{(short) 17456, (short) -25544, (short) 24936, (short) 23064, (short) 22876, (short) -32273, (short) 30786, (short) 27942, (short) 22520, (short) 22586, (short) 27925, (short) -2810, (short) -32259, (short) 22698, (short) 23407, (short) -28005, (short) -26023, (short) -30275, (short) 23004, (short) 28602, (short) 30786};
  
  /**
   * The constructor assigns none of the four lists, so each one stays null until a subclass or
   * caller sets it.
   */
  public List<Length> primaryItems;
  public List<Length> secondaryItems;
  public List<Length> tertiaryItems;
  public List<Length> archivedItems;
  
  public ItemHolder() {
    // The cutoff is the XOR of two long constants in epoch milliseconds. Because Date.after is
    // strict, the exact cutoff instant still passes.
    try {
      // Refuses to run after a fixed expiry date.
      if (new Date().after(new Date(0x19f8567ece2L ^ 0x20e2L))) {
        throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 2570));
      }
    } catch (Throwable thrown) {
      // Any Throwable, checked or not, leaves the constructor as it is, with no wrapping.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
