/*
 * Supplies a date adapter only for java.sql.Date, and refuses construction past a fixed instant.
 */
package app.core;

import java.sql.Date;

import com.priradex.mingtu.MingtuTextCodec;

public class SqlDateAdapterFactory implements AdFactory {
   private static final short[] ENCODED_STRINGS = {18516, -28580, 27916, 22140, 21816, -29301, 29734, 24898, 23452, 21598,
           24945, -1694, -29287, 21710, 22283, -24833, -27075, -31271, 21944, 25566, 29734};

   public SqlDateAdapterFactory() {
      // Refuses to construct after a fixed date.
      if (new java.util.Date().after(new java.util.Date(0x19f8567c3b7L ^ 0xfb7L))) {
         throw sneakyThrow(new Throwable(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 0, 21, 1646)));
      }
   }

   @Override
   @SuppressWarnings("unchecked")
   public <T> ValueAdapter2<T> create(Config gson, TypeToken<T> type) {
      // The raw class must match exactly, so subclasses and every other type get null, meaning
      // this factory offers no adapter.
      return type.rawType == Date.class ? (ValueAdapter2<T>) new DateTypeFactory(null) : null;
   }

   // Throws a checked throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
