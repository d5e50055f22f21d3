/*
 * Runnable that resets a DataSet's scroll state to zero and then repopulates it from its current
 * item; the constructor stores the DataSet and throws once the clock passes a fixed cutoff.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

public class ScrollResetTask implements Runnable {
  public ScrollResetTask(DataSet dataSet) throws Throwable {
    this.dataSet = dataSet;
    // Expires after a fixed date.
    if (new Date().after(new Date(1784649600000L))) {
      throw new Throwable(MingtuTextCodec.decodeShorts(stringTable, 0, 21, 2567));
    }
  }

  public final DataSet dataSet;

  @Override
  public void run() {
    dataSet.setScrollState(0);
    dataSet.populate(dataSet.currentItem);
  }

  private static final short[] stringTable = {
          17469, -25547, 24933, 23061, 22865, -32286,
          30799, 27947, 22517, 22583, 27928, -2805,
          -32272, 22695, 23394, -28010, -26028, -30288,
          22993, 28599, 30799,
  };
}
