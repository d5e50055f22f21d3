/*
 * Converts JSON values to and from Short for ValueAdapter2. read takes a null token or an integer
 * and returns a boxed short. write emits either null or the number's short value. Construction
 * throws once a fixed time cutoff has passed.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;


import java.io.IOException;
import java.util.Date;


public class ShortTypeAdapter extends ValueAdapter2 {
 @Override
 public Object read(JsonReader in) {
  // A peek result of 9 is handled as null; nextNull consumes the token so the reader moves past
  // it.
  if (in.peek() == 9) {
   in.nextNull();
   return null;
  } else {
   int intValue;
   try {
    intValue = in.nextInt();
   } catch (NumberFormatException e) {
    throw new AdapterException(e);
   }
   // The range is -32768 through 65535, so values above 32767 wrap: 40000 passes and becomes
   // (short) -25536. Anything outside the range throws, with the value placed in the message.
   if (intValue > 65535 || intValue < -32768) {
    throw new AdapterException(HookLibLoader.appendToBuilder(in, new StringBuilder().append(MingtuTextCodec.decodeShorts(encodedText, 21, 22, 2695)).append(intValue).append(MingtuTextCodec.decodeShorts(encodedText, 43, 19, 825))));
   }
   return (short) intValue;
  }
 }

 @Override
 public void write(JsonWriter out, Object value) throws IOException {
  Number value2 = (Number) value;
  // A null value writes JSON null instead of failing on shortValue; other Numbers are narrowed, so
  // 70000 is written as 4464.
  if (value2 == null) {
   out.nullValue();
  } else {
   out.value(value2.shortValue());
  }
 }

 private static final short[] encodedText = {19846, -27250, 26846, 21422, 20714, -30631, 29172, 25744, 24142, 20876,
   25763, -848, -30645, 20764, 21209, -25811, -27665, -32757, 20586, 26124, 29172, 2763, 2792, 2804, 2804,
   2814, 2727, 2788, 2792, 2793, 2801, 2786, 2805, 2804, 2798, 2792, 2793, 2727, 2785, 2805, 2792, 2794, 2727,
   793, 845, 854, 793, 842, 849, 854, 843, 845, 770, 793, 856, 845, 793, 841, 856, 845, 849, 793};

 public ShortTypeAdapter() {
  // refuses to run after a fixed date
  Date currentTime = new Date();
  Date expirationDate = new Date(0x19f8567dcd0L ^ 0x10d0L);
  if (currentTime.after(expirationDate)) {
   try {
     throw new Throwable(MingtuTextCodec.decodeShorts(encodedText, 0, 21, 956));
   } catch (Throwable t) {
     throw sneakyThrow(t);
   }
  }
 }

 private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
  throw (T) t;
 }
}
