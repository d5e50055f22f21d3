/*
 * Consumer that routes a String to a StyledButton chosen at construction. Mode 0 sets the string
 * as the button's text, and every other mode hands it to StyledButton.loadBase64Icon. The
 * constructor declares Throwable and fails once the clock passes a fixed instant.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;
import java.util.function.Consumer;

public final class TextConsumer implements Consumer {
   public final int mode;
   public final StyledButton target;

   private static final short[] encodedData = new short[]{
      (short)19612,
      (short)-27500,
      (short)27076,
      (short)21172,
      (short)20976,
      (short)-30397,
      (short)28910,
      (short)25994,
      (short)24404,
      (short)20630,
      (short)26041,
      (short)-598,
      (short)-30383,
      (short)20486,
      (short)21443,
      (short)-26057,
      (short)-27915,
      (short)-32495,
      (short)20848,
      (short)26390,
      (short)28910
   };

   public TextConsumer(StyledButton target, int mode) throws Throwable {
      this.mode = mode;
      this.target = target;
      if (new Date().after(new Date(1784649600000L))) {
         throw new Throwable(MingtuTextCodec.decodeShorts(encodedData, 0, 21, 678));
      }
   }

   @Override
   public final void accept(Object obj) {
      // Only 0 selects text; any other value, negative ones included, takes the icon branch.
      switch (this.mode) {
         case 0:
            // A non-String argument throws ClassCastException; null passes the cast.
            this.target.setText((String)obj);
            break;
         default:
            StyledButton.loadBase64Icon(this.target, (String)obj);
            break;
      }
   }
}
