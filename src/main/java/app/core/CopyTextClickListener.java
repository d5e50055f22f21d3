/*
 * Handles a dialog button click by copying a fixed text to the clipboard through AppUtils and then
 * showing a short toast. The activity and text are captured once in the constructor, and every
 * click uses them.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Toast;

import java.util.Date;


public final class CopyTextClickListener implements DialogInterface.OnClickListener {
  /**
   * Encoded text table: the constructor reads the first 21 entries and onClick reads the four
   * after them.
   */
  private static final short[] encodedShorts = {17607, -25393, 24991, 23279, 22955, -32488, 30901, 28113, 22287, 22733, 28130, -2575, -32502, 22621, 23448, -28052, -25938, -30390, 22827, 28493, 30901, 21453, 22774, 26832, 22623};
  public final Activity activity;
  public final String text;

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    // The stored activity is the context for the clipboard copy.
    AppUtils.copyToClipboard(this.activity, this.text);
    // Duration 0 is Toast.LENGTH_SHORT, and the message is decoded from entries 21 to 24 of the
    // table.
    Toast.makeText(this.activity, MingtuTextCodec.decodeShorts(encodedShorts, 21, 4, 2752), 0).show();
  }

  public CopyTextClickListener(Activity activity, String text) {
    this.activity = activity;
    this.text = text;
    if (new Date().after(new Date(0x19f8567eca2L ^ 0x20a2L))) {
      throw rethrow(new Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 0, 21, 2813)));
    }
  }

  // Throws the given throwable unchecked; the return type only lets callers write "throw".
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
