/*
 * A RuntimeException whose message is fixed: it is decoded from the first 148 entries of
 * encodedStrings, and no caller text is accepted. The constructor also runs the date check. Once
 * that check fails, building this error throws the date failure instead.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

public final class InitializationError extends RuntimeException {
   /**
    * Offset 0 for 148 entries holds the error message. Offset 148 for the last 21 entries holds
    * the date failure text.
    */
   private static final short[] encodedStrings = new short[]{(short)464, (short)504, (short)505, (short)500, (short)508, (short)464, (short)504, (short)489, (short)508, (short)505, (short)508, (short)489, (short)508, (short)463, (short)504, (short)489, (short)495, (short)500, (short)504, (short)491, (short)504, (short)495, (short)445, (short)507, (short)508, (short)500, (short)497, (short)504, (short)505, (short)445, (short)489, (short)498, (short)445, (short)495, (short)504, (short)489, (short)495, (short)500, (short)504, (short)491, (short)504, (short)445, (short)508, (short)445, (short)507, (short)495, (short)508, (short)496, (short)504, (short)445, (short)490, (short)500, (short)489, (short)501, (short)498, (short)488, (short)489, (short)445, (short)489, (short)501, (short)495, (short)498, (short)490, (short)500, (short)499, (short)506, (short)433, (short)445, (short)510, (short)501, (short)504, (short)510, (short)502, (short)445, (short)489, (short)501, (short)504, (short)445, (short)508, (short)505, (short)511, (short)445, (short)497, (short)498, (short)506, (short)494, (short)445, (short)507, (short)498, (short)495, (short)445, (short)435, (short)439, (short)464, (short)504, (short)489, (short)508, (short)505, (short)508, (short)489, (short)508, (short)463, (short)504, (short)489, (short)495, (short)500, (short)504, (short)491, (short)504, (short)495, (short)435, (short)439, (short)445, (short)493, (short)495, (short)500, (short)498, (short)495, (short)445, (short)489, (short)498, (short)445, (short)489, (short)501, (short)500, (short)494, (short)445, (short)504, (short)485, (short)510, (short)504, (short)493, (short)489, (short)500, (short)498, (short)499, (short)445, (short)507, (short)498, (short)495, (short)445, (short)505, (short)504, (short)489, (short)508, (short)500, (short)497, (short)494, (short)16980, (short)-26020, (short)26380, (short)23676, (short)24376, (short)-30837, (short)32294, (short)27458, (short)20892, (short)24158, (short)27505, (short)-3230, (short)-30823, (short)24270, (short)23819, (short)-27393, (short)-25539, (short)-28711, (short)24504, (short)27102, (short)32294};
   /**
    * A fixed serialVersionUID keeps the serialized form stable across rebuilds.
    */
   private static final long serialVersionUID = -2556382523004027815L;

   public InitializationError() {
      // The message is decoded before the date check runs, because super must come first in a
      // constructor.
      super(MingtuTextCodec.decodeShorts(encodedStrings, 0, 148, 413));

      try {
         // Refuses to run once a fixed expiry date has passed.
         if (new Date().after(new Date(0x19f8567d2b5L ^ 0x1eb5L))) {
            // The checked Throwable is rethrown unchecked, so code that writes "throw new
            // InitializationError()" receives this failure in its place.
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 148, 21, 3182));
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   /**
    * T is inferred as RuntimeException, so any Throwable passes the compiler. The method always
    * throws and never returns.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
