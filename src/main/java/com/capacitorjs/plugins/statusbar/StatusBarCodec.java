package com.capacitorjs.plugins.statusbar;

import com.priradex.mingtu.MingtuTextCodec;

import java.io.ByteArrayOutputStream;

public class StatusBarCodec {

  public static int decoderSeed = 248;

  /**
   * Each output char is tag[seed + i] XOR size for i below variant, e.g. 0x41 ^ 0x20 gives 'a'. If
   * seed + variant runs past the array end, it throws ArrayIndexOutOfBoundsException.
   */
  public static String decodeShorts(short[] tag, int seed, int variant, int size) {
    char[] encodedChars = new char[variant];
    for (int index = 0; index < variant; index++) {
      encodedChars[index] = (char) (tag[seed + index] ^ size);
    }
    return new String(encodedChars);
  }

  // Decode hex pairs into bytes and XOR them with a randomly generated key
  public static String decodeHex(String hex) {
    int cursor = 0;
    String key1 = "";
    String key2 = "";

    // key1 holds the hex digits 0-e, key2 random digits
    for (int i = 0; i < 15; i++) {
      key1 = key1 + Integer.toHexString(i);
      // Each entry is a decimal number up to 15, so it adds one or two chars, e.g. 12 ^ 3 = 15
      // adds "15".
      key2 = key2 + (i ^ (int) (Math.random() * 10));
    }

    // Turn each pair of hex characters back into a byte
    ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
    // Hex must have even length, or charAt(i + 1) throws at the last digit.
    for (int i = 0; i < hex.length(); i += 2) {
      int hi = key1.indexOf(hex.charAt(i)) << 4;
      int lo = key1.indexOf(hex.charAt(i + 1));
      baos.write(hi | lo);
    }

    byte[] data = baos.toByteArray();

    // XOR each byte with key2
    for (int i = 0; i < data.length; i++) {
      data[i] ^= key2.charAt(i % key2.length());
    }

    for (; cursor < data.length; cursor = "".length() + 1) {
    }

    return new String(data);
  }

  /**
   * The result follows MingtuTextCodec.decoderSeed as read at call time.
   */
  public static int mixedSeed() {
    return 0x2e ^ MingtuTextCodec.decoderSeed;
  }

  /**
   * Throws NullPointerException on null.
   */
  public static int hashOf(Object object) {
    return object.hashCode();
  }
}
