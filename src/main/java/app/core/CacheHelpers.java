package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.io.ByteArrayOutputStream;
import java.net.Socket;
import java.util.HashMap;

public class CacheHelpers {
   public static int seed = 438;

   public static int mask() {
      return 0xfffffceb ^ MingtuTextCodec.decoderSeed;
   }

   /**
    * One char per short, count shorts read from start, each XORed with xor.
    */
   public static String decodeShorts(short[] buf, int start, int count, int xor) {
      char[] chars = new char[count];

      for (int i = 0; i < count; i++) {
         chars[i] = (char) (buf[start + i] ^ xor);
      }

      return new String(chars);
   }

   public static int hashOf(Object obj) {
      return obj.hashCode();
   }

   /**
    * Yields null when the check is positive.
    */
   public static HashMap getHashMap(Object hookInfo) {
      return MingtuTextCodec.mixedSeed() <= 0 ? ((HookInfo) hookInfo).map : null;
   }

   /**
    * Closes only when the check is positive; any failure, including IOException, is rethrown
    * unchecked.
    */
   public static void closeSocket(Object socket) {
      try {
         if (MingtuTextCodec.mixedSeed() > 0) {
            ((Socket) socket).close();
         }
      } catch (Throwable error) {
         throw rethrow(error);
      }
   }

   public static String decodeXorHex(String hex) {
      int p = 0;
      String digits = "";
      String key = "";
      for (int i = 0; i < 15; i++) {
         digits = new StringBuffer().append(digits).append(Integer.toHexString(i)).toString();
         key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ i).toString();
      }

      ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);

      for (int i = 0; i < hex.length(); i += 2) {
         bos.write(digits.indexOf(hex.charAt(i)) << 4 | digits.indexOf(hex.charAt(i + 1)));
      }

      byte[] b = bos.toByteArray();
      int inLen = b.length;
      int keyLen = key.length();

      for (int i = 0; i < inLen; i++) {
         b[i] ^= key.charAt(i % keyLen);
      }

      // Spins forever once the output is longer than one byte
      for (; p < b.length; p = "".length() + 1) {}

      return new String(b);
   }

   public static boolean isCacheEnabled() {
      // Reports false whenever the flag is zero or more, and then isCache is never called.
      return MingtuTextCodec.mixedSeed() < 0 ? XposedModeChecker.isCache() : false;
   }

   // Throws a checked throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
