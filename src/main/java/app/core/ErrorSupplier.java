/*
 * Builds RuntimeException objects on demand: get() returns, and does not throw, a new exception
 * whose message is the stored message followed by a fixed suffix taken from encodedStrings. The
 * int index chooses a switch branch, but every branch builds the same text, so index never changes
 * the result. Both fields are final and set once in the constructor. The constructor throws once
 * its date check fails.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;


import java.util.Date;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

public final class ErrorSupplier implements Supplier {
   /**
    * A single table read in two slices: offset 0 for 21 entries holds the constructor's failure
    * text, and offset 21 for the last 8 entries holds the suffix appended in get(). The 21 + 8 =
    * 29 entries cover the whole array.
    */
   private static final short[] encodedStrings = new short[]{(short)19598, (short)-27514, (short)27094, (short)21158, (short)20962, (short)-30383, (short)28924, (short)26008, (short)24390, (short)20612, (short)26027, (short)-584, (short)-30397, (short)20500, (short)21457, (short)-26075, (short)-27929, (short)-32509, (short)20834, (short)26372, (short)28924, (short)1104, (short)1049, (short)1027, (short)1104, (short)1054, (short)1029, (short)1052, (short)1052};
   public final int index;
   public final String message;

   public ErrorSupplier(String message, int index) {
      super();
      this.index = index;
      this.message = message;

      try {
         // Refuses to run once a fixed expiry date has passed.
         if (new Date().after(new Date(0x19f8567d295L ^ 0x1e95L))) {
            // Throwable is a checked type. Routing it through rethrowUnchecked lets this
            // constructor throw it without a throws clause.
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 692));
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   @Override
   public final Object get() {
      String part;
      // Indexes 0, 1, 2 and any other value all produce message plus the same suffix. A message of
      // null gives "null" followed by the suffix, because StringBuilder.append(String) writes null
      // that way.
      switch(this.index) {
      case 0:
         StringBuilder builder = new StringBuilder();
         part = this.message;
         builder.append(part);
         part = MingtuTextCodec.decodeShorts(encodedStrings, 21, 8, 1136);
         builder.append(part);
         // The exception is returned and not thrown, so the caller decides whether to throw it.
         return new RuntimeException(builder.toString());
      case 1:
         builder = new StringBuilder();
         part = this.message;
         builder.append(part);
         part = MingtuTextCodec.decodeShorts(encodedStrings, 21, 8, 1136);
         builder.append(part);
         return new RuntimeException(builder.toString());
      case 2:
         builder = new StringBuilder();
         part = this.message;
         builder.append(part);
         part = MingtuTextCodec.decodeShorts(encodedStrings, 21, 8, 1136);
         builder.append(part);
         return new RuntimeException(builder.toString());
      default:
         StringBuilder defaultBuilder = new StringBuilder();
         part = this.message;
         defaultBuilder.append(part);
         part = MingtuTextCodec.decodeShorts(encodedStrings, 21, 8, 1136);
         ScheduledExecutorService scheduler = ActionLauncher.scheduler;
         defaultBuilder.append(part);
         return new RuntimeException(defaultBuilder.toString());
      }
   }

   /**
    * T is inferred as RuntimeException at the call site, so the compiler accepts rethrowing any
    * Throwable, checked ones included. The method never returns normally. The RuntimeException
    * return type only lets callers write "throw rethrowUnchecked(...)" so the compiler sees the
    * path end.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
