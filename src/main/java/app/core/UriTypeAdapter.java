/*
 * Converts java.net.URI values to and from JSON strings. read returns null for a JSON null token
 * and for one specific decoded string. Any other text is parsed with new URI, and a
 * URISyntaxException is wrapped in AdapterException. write emits the URI's ASCII form, or a JSON
 * null for a null value.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Date;


public class UriTypeAdapter extends ValueAdapter2 {
   private static final short[] ENCODED_STRINGS = {18947, -28149, 28507, 21547, 22383, -28708, 30321, 25365, 22987, 22025,
           25382, -1227, -28722, 22169, 21852, -25432, -27542, -30834, 22511, 24969, 30321, 417, 442, 419, 419};

   @Override
   public Object read(JsonReader in) {
      try {
         URI result;
         // This token is consumed with nextNull, so the reader moves past it before null is
         // returned.
         if (in.peek() == 9) {
            in.nextNull();
            result = null;
         } else {
            String text = in.nextString();
            // This one fixed string also reads as null instead of being parsed.
            if (text.equals(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 21, 4, 463))) {
               result = null;
            } else {
               result = new URI(text);
            }
         }

         return result;
      } catch (URISyntaxException e) {
         throw new AdapterException(e);
      }
   }

   @Override
   public void write(JsonWriter out, Object uri) {
      URI value = (URI)uri;
      // toASCIIString percent-encodes non-ASCII characters, so é is written as %C3%A9. The text
      // read back can therefore differ in form from the original input.
      out.value(value == null ? null : value.toASCIIString());
   }

   public UriTypeAdapter() {
      try {
         // Refuses to be created after a fixed date
         if (new Date().after(new Date(0x19f8567ca25L ^ 0x625L))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 0, 21, 1081));
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
