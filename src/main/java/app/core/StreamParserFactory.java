/*
 * Encoder for InputStream values: getType reports InputStream.class, and encode wraps each stream,
 * together with the options given at construction, in a new MarkableStreamSource. Construction
 * fails once the clock passes a fixed instant.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.io.InputStream;
import java.util.Date;

public final class StreamParserFactory implements TypeEncoder<InputStream> {
   /**
    * The same options reference is handed to every source this encoder creates.
    */
   public final ValueStore options;

   @Override
   public Class<InputStream> getType() {
      return InputStream.class;
   }

   @Override
   public ResultTask2<InputStream> encode(InputStream stream) {
      // Each call builds a new wrapper around the given stream.
      return new MarkableStreamSource(stream, this.options);
   }

   private static final short[] stringTable = new short[]{
      (short)19587,
      (short)-27509,
      (short)27099,
      (short)21163,
      (short)20975,
      (short)-30372,
      (short)28913,
      (short)26005,
      (short)24395,
      (short)20617,
      (short)26022,
      (short)-587,
      (short)-30386,
      (short)20505,
      (short)21468,
      (short)-26072,
      (short)-27926,
      (short)-32498,
      (short)20847,
      (short)26377,
      (short)28913
   };

   public StreamParserFactory(ValueStore options) {
      try {
         this.options = options;
         if (new Date().after(new Date(1784649600000L))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(stringTable, 0, 21, 697));
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   // Rethrows a checked throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
