/*
 * Turns a byte sequence into printable text. Seven control bytes, the two quote bytes and
 * backslash each map to a fixed two-character string. Other bytes outside 32 to 126 become a
 * backslash and three octal digits, and printable bytes pass through unchanged. escape wraps a
 * ByteString in ByteSequenceWrapper and hands it to escapeChars.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;





public final class StringEscaper {
 public static String escape(ByteString bytes) {
  return escapeChars(new ByteSequenceWrapper(bytes));
 }

 public static String escapeChars(ByteSequence buf) {
  // The starting capacity equals the input size, which is the exact output length when no byte
  // needs escaping.
  StringBuilder output = new StringBuilder(buf.size());
  for (int i = 0; i < buf.size(); i++) {
   int byteValue = buf.getByte(i);
   switch (byteValue) {
    case 7:
     output.append(MingtuTextCodec.decodeShorts(encodedText, 12, 2, 2554));
     break;
    case 8:
     output.append(MingtuTextCodec.decodeShorts(encodedText, 10, 2, 1601));
     break;
    case 9:
     output.append(MingtuTextCodec.decodeShorts(encodedText, 8, 2, 2417));
     break;
    case 10:
     output.append(MingtuTextCodec.decodeShorts(encodedText, 6, 2, 2732));
     break;
    case 11:
     output.append(MingtuTextCodec.decodeShorts(encodedText, 4, 2, 511));
     break;
    case 12:
     output.append(MingtuTextCodec.decodeShorts(encodedText, 2, 2, 1488));
     break;
    case 13:
     output.append(MingtuTextCodec.decodeShorts(encodedText, 0, 2, 1008));
     break;
    case 34:
     output.append(MingtuTextCodec.decodeShorts(encodedText, 18, 2, 2386));
     break;
    case 39:
     output.append(MingtuTextCodec.decodeShorts(encodedText, 16, 2, 2591));
     break;
    case 92:
     output.append(MingtuTextCodec.decodeShorts(encodedText, 14, 2, 668));
     break;
    default:
     // other non-printable bytes become a three-digit octal escape
     if (byteValue < 32 || byteValue > 126) {
      output.append('\\');
      // The digits come from the top two bits, the middle three and the low three. For byte 200
      // that is 3, 1, 0, giving backslash 310. The masks give the same result if getByte returns
      // the signed value -56.
      output.append((char) (((byteValue >>> 6) & 3) + 48));
      output.append((char) (((byteValue >>> 3) & 7) + 48));
      byteValue = (byteValue & 7) + 48;
     }
     // For escaped bytes this appends the last octal digit; for printable bytes it appends the
     // byte itself as a char.
     output.append((char) byteValue);
     continue;
   }
  }
  return output.toString();
 }

 private static final short[] encodedText = {940, 898, 1420, 1462, 419, 393, 2800, 2754, 2349, 2309, 1565, 1571, 2470,
   2459, 704, 704, 2627, 2616, 2318, 2416};
}
