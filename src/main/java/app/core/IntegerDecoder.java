/*
 * A Mapper type from Integer to MapOutput. Its constructor runs the shared expiry check and
 * rethrows the resulting Throwable unchecked.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

public class IntegerDecoder implements Mapper<Integer, MapOutput> {
   private static final short[] encodedShorts = {18101, -24899, 25581, 22685, 23513, -31894, 31431, 28579, 21885, 23231, 28560, -2173, -31880, 23087, 23018, -28642, -26404, -29896, 23385, 27967, 31431};

   public IntegerDecoder() {
      try {
         // Refuses to work once a fixed expiry date has passed.
         if (new Date().after(new Date(0x19f8567c063L ^ 0xc63L))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 0, 21, 2191));
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The generic cast lets the checked Throwable propagate without a throws clause on the
    * constructor.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
