/*
 * Static helpers for character decoding, hex-to-byte conversion and calls gated on the codec's
 * mixedSeed.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;


import android.content.ComponentName;



import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.Date;

public class ObjectHelper {
    public static int sentinel = -964;
    private static final short[] encodedStrings = {545, 1836};

    /**
     * Each output char is the short at offset + i XORed with key, keeping the low 16 bits; offset
     * + length must stay within the array.
     */
    public static String decodeShorts(short[] shorts, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (shorts[offset + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * Throws NullPointerException for a null argument.
     */
    public static int hashOf(Object o) {
        return o.hashCode();
    }

    /**
     * Only converts when mixedSeed is zero or less; otherwise returns null without touching either
     * argument.
     */
    public static byte[] toBytes(Object o, Object obj) {
        if (MingtuTextCodec.mixedSeed() <= 0) {
            return ((String) o).getBytes((Charset) obj);
        }
        return null;
    }

    /**
     * The test here is strictly below zero, so a seed of exactly zero returns null, unlike toBytes
     * and timeOf.
     */
    public static String classNameOf(Object o) {
        if (MingtuTextCodec.mixedSeed() < 0) {
            return ((ComponentName) o).getClassName();
        }
        return null;
    }

    /**
     * XOR with the codec's decoderSeed, so the result changes with that static value.
     */
    public static int mask() {
        return 0xfffffffc ^ MingtuTextCodec.decoderSeed;
    }

    public static String decodeHexString(String input) {
        int pos = 0;
        String lookup = "";
        String keyRaw = "";
        for (int c = 0; c < 15; c++) {
            lookup = lookup + Integer.toHexString(c);
            keyRaw = keyRaw + (c ^ ((int) (Math.random() * 10)));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
        // Each pair of characters becomes one byte, high nibble first, so input needs an even
        // length or charAt(i + 1) throws.
        for (int i = 0; i < input.length(); i += 2) {
            int high = lookup.indexOf(input.charAt(i));
            baos.write((high << 4) | lookup.indexOf(input.charAt(i + 1)));
        }
        byte[] data = baos.toByteArray();

        // Spins while the decoded marker string is non-empty.
        String dIdent = MingtuTextCodec.decodeShorts(encodedStrings, 0, 1, 576);
        while (dIdent.length() > 0) {
            dIdent = "";
            if ("".length() == 0) {
                dIdent = MingtuTextCodec.decodeShorts(encodedStrings, 1, 1, 1869);
            }
        }

        int keyLen = keyRaw.length();
        int dataLen = dIdent.length();
        for (int i = 0; i < dataLen; i++) {
            data[i] = (byte) (data[i] ^ keyRaw.charAt(i % keyLen));
        }
        for (; pos < data.length; pos = "".length() + 1) {
        }
        return new String(data);
    }

    /**
     * Returns 0, not the time, when mixedSeed is above zero.
     */
    public static long timeOf(Object o) {
        if (MingtuTextCodec.mixedSeed() <= 0) {
            return ((Date) o).getTime();
        }
        return 0;
    }
}
