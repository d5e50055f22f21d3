/*
 * Pairs a Bitmap with the DecodeOptions it came with; the constructor declares throws Throwable
 * and throws once the current time passes a fixed cutoff.
 */
package app.core;

import android.graphics.Bitmap;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

public class BitmapData {
  private static final short[] ENCODED_TEXT = {18589, -28523, 28101, 22197, 22001, -29374, 29935, 24971, 23381, 21655,
      25016, -1621, -29360, 21511, 22466, -25034, -26892, -31472, 21873, 25367, 29935};

  public final Bitmap bitmap;

  /**
   * Stored by reference; final only fixes the field, not the object's contents.
   */
  public final DecodeOptions info;

    public BitmapData(Bitmap bitmap, DecodeOptions info)throws Throwable {
        this.bitmap = bitmap;
        this.info = info;
        // Refuses to construct after a fixed date.
        if (new Date().after(new Date(0x19f8567c1bcL ^ 0xdbcL))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_TEXT, 0, 21, 1703));
        }
    }
}
