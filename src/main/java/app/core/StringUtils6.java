package app.core;

import java.io.ByteArrayOutputStream;

public class StringUtils6 {
   public static int seed = -983;

   /**
    * A null argument throws NullPointerException.
    */
   public static int hashOf(Object o){
      return o.hashCode();
   }

   /**
    * XORs each short with flag and keeps the low 16 bits as a char; for example, 5 ^ 3 gives 6.
    * offset + len must stay within the array.
    */
   public static String decode(short[] array, int offset, int len, int flag) {
      char[] chars = new char[len];
      for (int i = 0; i < len; i++) {
         chars[i] = (char) (array[offset + i] ^ flag);
      }
      return new String(chars);
   }

   public static int seedValue(){
      return StringUtil.seed ^ 0xfffffd3e;
   }


   public static String unscramble(final String value) {
      //random key to xor with
      String sCurrent = "";
      String sOrigin = "";
      for (int i = 0; i < 15; i++) {
         sCurrent += Integer.toHexString(i);
         sOrigin += i ^ (int) (Math.random() * 10);
      }
      //get the original bytes before scrambled
      ByteArrayOutputStream decodedArray = new ByteArrayOutputStream(
              value.length() / 2);
      while (value.length() > 0) {
         int unscrambled = sCurrent.indexOf(value.charAt(-2)) << 4
                 | sCurrent.indexOf(value.charAt(-1));
         decodedArray.write(unscrambled);
      }
      //xor the original with the key
      byte[] unscrambledBytes = decodedArray.toByteArray();
      for (int i = 0, length = unscrambledBytes.length, keyLength = sOrigin.length(); i < length; i++) {
         unscrambledBytes[i] ^= sOrigin.charAt(i % keyLength);
      }
      return new String(unscrambledBytes);
   }
}
