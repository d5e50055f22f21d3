package app.core;

import com.priradex.mingtu.MingtuTextCodec;


import java.util.Date;


/**
 * Reads and writes JSON numbers through the NumberReader strategy it is given.
 */
public final class NumberValueAdapter extends ValueAdapter2 {
   private static final short[] encodedStrings = {18335, -24681, 25287, 22967, 23283, -32192, 31725, 28297, 21591,
         23445, 28346, -2391, -32174, 23301, 22720, -28364, -26122, -30190, 23155, 27669, 31725, 2118, 2171, 2163,
         2150, 2144, 2167, 2154, 2157, 2148, 2083, 2157, 2166, 2158, 2145, 2150, 2161, 2095, 2083, 2148, 2156, 2167,
         2105, 2083, 3088, 3083, 3146, 3167, 3083, 3163, 3146, 3167, 3139, 3083};
   public final NumberReader numberStrategy;
   public static final AdapterFactory NUMBER_FACTORY;

   static {
      NumberStrategies strategy = NumberStrategies.LAZILY_PARSED_NUMBER;
      // The shared factory wraps a single adapter that uses the lazily parsed strategy.
      NUMBER_FACTORY = new NumberAdapterFactory(new NumberValueAdapter(strategy));
   }

   @Override
   public Object read(JsonReader in) {
      int peek = in.peek();
      Number number;
      // Case 1 consumes the value and yields null, cases 2 and 3 parse a number, and any other
      // token throws with its type and the path.
      switch (EnumMapping.switchMap[HookLibLoader.decrementChecked(peek)]) {
         case 1:
            in.skipValue();
            number = null;
            break;
         case 2:
         case 3:
            number = numberStrategy.readNumber(in);
            break;
         default:
            throw new AdapterException(MingtuTextCodec.decodeShorts(encodedStrings, 21, 23, 2051) + HookLibLoader.lookupType(peek) + MingtuTextCodec.decodeShorts(encodedStrings, 44, 10, 3115) + in.getPath());
      }

      return number;
   }

   @Override
   public void write(JsonWriter out, Object value) {
      // A value that is not a Number throws ClassCastException.
      out.value((Number) value);
   }

   public NumberValueAdapter(NumberReader numberStrategy) {
      try {
         this.numberStrategy = numberStrategy;
         // Refuses to work after a fixed expiry date
         if (new Date().after(new Date(0x19f8567cecfL ^ 0x2cfL))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 2469));
         }
      } catch (Throwable error) {
         throw rethrow(error);
      }
   }

   // Throws a checked throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
