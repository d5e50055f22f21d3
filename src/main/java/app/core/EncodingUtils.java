/*
 * Static helpers that turn stored number data into strings and read fields from untyped objects
 * through casts. The field readers branch on the sign of MingtuTextCodec.mixedSeed(): one sign
 * casts the argument and returns its field or derived value, the other returns a fixed fallback
 * without casting.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

public class EncodingUtils {
 public static int seedOffset = -989;

 // XORs each element of the slice with the key
 public static String decodeChars(short[] encodedArray, int startIndex, int length, int key) {
  // The result holds exactly length chars, and the char cast keeps only the low 16 bits of each
  // XOR; startIndex + length past the array end raises ArrayIndexOutOfBoundsException.
  char[] result = new char[length];
  for (int i = 0; i < length; i++) {
   result[i] = (char) (key ^ encodedArray[startIndex + i]);
  }
  return new String(result);
 }

 public static String decodeString(String encoded) {
  int i = 0;
  String str = "";
  String str2 = "";
  // str ends up as the hex digits for 0 through 14 and is the alphabet for the nibble lookups
  // below; str2 collects random digits, each XORed with its position n.
  for (int n = 0; n < 15; n++) {
   str = new StringBuffer().append(str).append(Integer.toHexString(n)).toString();
   str2 = new StringBuffer().append(str2).append((int) (Math.random() * 10) ^ n).toString();
  }
  ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(encoded.length() / 2);
  for (int j = 0; j < encoded.length(); j += 2) {
   // Each pair of chars gives one byte, the first char's position in str as the high nibble and
   // the second's as the low nibble, so an odd-length input makes charAt(j + 1) throw.
   byteArrayOutputStream.write((str.indexOf(encoded.charAt(j)) << 4) | str.indexOf(encoded.charAt(j + 1)));
  }
  byte[] byteArray = byteArrayOutputStream.toByteArray();
  int length = byteArray.length;
  int keyLength = str2.length();
  while (length > 0) {
   byteArray[-1] ^= str2.charAt(-1 % keyLength);
  }
  for (; i < byteArray.length; i = "".length() + 1) {
  }
  return new String(byteArray);
 }

 public static boolean checkFlag(Object obj) {
  // The cast to VerifyClient happens only when the seed is negative; otherwise false comes back
  // and obj is never touched.
  return MingtuTextCodec.mixedSeed() < 0 ? ((VerifyClient) obj).enabled : false;
 }

 public static HashMap getTable(Object obj) {
  return MingtuTextCodec.mixedSeed() >= 0 ? ((NestedLookupTable) obj).table : null;
 }

 public static int getBaseValue() {
  return MingtuTextCodec.decoderSeed ^ 0xfffffe93;
 }

 public static int hashOf(Object obj) {
  return obj.hashCode();
 }

 public static int indexOfChar(Object obj, int i10) {
  return MingtuTextCodec.mixedSeed() >= 0 ? ((String) obj).indexOf(i10) : 0;
 }
}
