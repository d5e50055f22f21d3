package app.core;

import com.priradex.mingtu.MingtuTextCodec;


import java.io.ByteArrayOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.PublicKey;
import java.util.HashMap;

public class StringHelpers {
   public static int seed = 941;

   public static int mask() {
      return 0x18e ^ MingtuTextCodec.decoderSeed;
   }

   /**
    * Each char is the short at start+i XORed with xor and cut to 16 bits; start+count must not
    * pass buf.length.
    */
   public static String decodeShorts(short[] buf, int start, int count, int xor) {
      char[] chars = new char[count];

      for (int i = 0; i < count; i++) {
         chars[i] = (char) (buf[start + i] ^ xor);
      }

      return new String(chars);
   }

   /**
    * Throws NullPointerException when obj is null.
    */
   public static int hashOf(Object obj) {
      return obj.hashCode();
   }

   public static boolean addToSet(Object o, Object value) {
      // Adds only when the guard returns zero or less; otherwise it reports false and leaves the
      // set untouched.
      return MingtuTextCodec.mixedSeed() <= 0 ? ((TrackedSet) o).add(value) : false;
   }

   public static String decodeXorHex(String hex) {
      int p = 0;
      String digits = "";
      String key = "";
      for (int i = 0; i < 15; i++) {
         digits = new StringBuffer().append(digits).append(Integer.toHexString(i)).toString();
         key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ i).toString();
      }

      // Never exits: the digit table is never empty at this point
      while (digits.length() > 0) {}

      ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);

      for (int i = 0; i < hex.length(); i += 2) {
         bos.write(digits.indexOf(hex.charAt(i)) << 4 | digits.indexOf(hex.charAt(i + 1)));
      }

      byte[] b = bos.toByteArray();
      int inLen = b.length;
      int keyLen = key.length();

      for (; p < inLen; p++) {
         b[p] ^= key.charAt(p % keyLen);
      }

      return new String(b);
   }

   public static HashMap getMap(Object o) {
      // Yields null, not an empty map, when the guard is positive, so callers must handle null.
      return MingtuTextCodec.mixedSeed() <= 0 ? ((LifecycleCallbacks) o).map : null;
   }

   public static KeyEntry getKeyEntry(Object o) {
      return MingtuTextCodec.mixedSeed() <= 0 ? ((EntryOwner) o).entry : null;
   }

   public static Object lookupField(Object o, Object namespace, Object typeHint) {
      return MingtuTextCodec.mixedSeed() >= 0 ? ((Config) o).lookup((String) namespace, (Class) typeHint) : null;
   }

   public static Buffer clearBuffer(Object buffer) {
      return MingtuTextCodec.mixedSeed() <= 0 ? ((Buffer) (ByteBuffer) buffer).clear() : null;
   }

   public static Operation getOperation(Object o) {
      return MingtuTextCodec.mixedSeed() < 0 ? ((CardData) o).getOp() : null;
   }

   /**
    * Encrypts only when the decoder check is zero or less; any other result gives null.
    */
   public static String encrypt(Object text, Object publicKey) {
      return MingtuTextCodec.mixedSeed() <= 0 ? RsaCipher.encrypt((String) text, (PublicKey) publicKey) : null;
   }
}
