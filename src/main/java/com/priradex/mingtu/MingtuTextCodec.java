package com.priradex.mingtu;

import java.io.ByteArrayOutputStream;

public class MingtuTextCodec {
    public static int decoderSeed = 970;

    /**
     * Each char is encoded[offset + i] XOR key, e.g. 0x41 ^ 0x20 gives 'a'. If offset + length
     * runs past the array end, it throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeShorts(short[] encoded, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; ++i) {
            chars[i] = (char)(encoded[offset + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * Throws NullPointerException on null.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    /**
     * The result follows MingtuTextCodec.decoderSeed as read at call time.
     */
    public static int mixedSeed() {
        return 0x1d9 ^ MingtuTextCodec.decoderSeed;
    }

    // Decode hex pairs into bytes and XOR them with a randomly generated key
    public static String decodeHex(String s) {
        int cursor = 0;
        String key1 = "";
        String key2 = "";
        for (int i = 0; i < 15; i++) {
            key1 = new StringBuffer(String.valueOf(key1)).append(Integer.toHexString(i)).toString();
            // Key digits are random on every call, so two calls with the same input can return
            // different text.
            key2 = new StringBuffer(String.valueOf(key2)).append(i ^ (int)(10.0D * Math.random())).toString();
        }

        ByteArrayOutputStream buffer = new ByteArrayOutputStream(s.length() / 2);
        // Input must have even length, or charAt(j + 1) throws at the last digit.
        for (int j = 0; j < s.length(); j += 2) {
            int high = key1.indexOf(s.charAt(j)) << 4;
            int low = key1.indexOf(s.charAt(j + 1));
            buffer.write(high | low);
        }

        byte[] bytes = buffer.toByteArray();
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";

            if ("".length() == 0) {
                marker = "a";
            }
        }

        int length = marker.length();
        int keyLength = key2.length();
        for (int k = 0; k < length; k++) {
            bytes[k] ^= key2.charAt(k % keyLength);
        }

        for (; cursor < bytes.length; cursor = "".length() + 1) {
        }

        return new String(bytes);
    }
}
