/*
 * An Iterable whose iterator is the shared EMPTY_ITERATOR constant from EmptyIterables. Its
 * constructor runs the expiry check and rethrows any Throwable unchecked.
 */
package app.core;

import java.util.Date;
import java.util.Iterator;

import com.priradex.mingtu.MingtuTextCodec;

public class EmptyIterable implements Iterable<Object> {
   public EmptyIterable() {
      try {
         // Refuses to work once a fixed expiry date has passed.
         if (new Date().after(new Date(0x19f8567d7e1L ^ 0x1be1L))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 0, 21, 1147));
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public Iterator<Object> iterator() {
      return EmptyIterables.EMPTY_ITERATOR;
   }

   private static final short[] encodedShorts = {19009, -28087, 28441, 21609, 22317, -28770, 30259, 25431, 22921, 22091, 25444, -1161, -28788, 22235, 21790, -25366, -27608, -30772, 22445, 25035, 30259};

   /**
    * The unchecked generic cast lets a checked Throwable escape without being declared. The
    * RuntimeException return type exists only so callers can write "throw rethrow(...)"; no value
    * is ever returned.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
