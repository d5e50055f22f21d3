/*
 * Static helpers for strings and seeds. decode turns a slice of a short array into text by XOR
 * with a mask. localeOf and boxed return a value or null depending on the sign of
 * MingtuTextCodec.mixedSeed. maskValue mixes a constant with the codec's seed, and hashOf passes
 * through to hashCode.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import android.content.res.Configuration;

import java.io.ByteArrayOutputStream;
import java.util.Locale;

public class StringDecoder4 {
    public static int seed = -663;

    /**
     * Each of the size shorts starting at offset is XORed with mask and cut to a 16-bit char; for
     * example, 97 ^ 32 gives 65, which is 'A'. If offset + size exceeds src.length,
     * ArrayIndexOutOfBoundsException is thrown.
     */
    public static String decode(short[] src, int offset, int size, int mask) {
        char[] buf = new char[size];
        for (int i = 0; i < size; i++) {
            buf[i] = (char) (src[offset + i] ^ mask);
        }
        return new String(buf);
    }
    public static Locale localeOf(Object configuration) {
        // Returns the Configuration's locale only when mixedSeed is zero or positive, otherwise
        // null. In that case the argument must be a Configuration or the cast fails.
        return MingtuTextCodec.mixedSeed() >= 0 ? ((Configuration) configuration).locale : null;
    }
    public static Integer boxed(int i) {
        // This is the opposite test to localeOf: a boxed value is returned only for a negative
        // seed, and null otherwise.
        return MingtuTextCodec.mixedSeed() < 0 ? Integer.valueOf(i) : null;
    }

    public static String decodeHex(String hex) {
        int i = 0;
        String digits = "";
        String key = "";
        for (int j = 0; j < 15; j++) {
            digits = new StringBuffer().append(digits).append(Integer.toHexString(j)).toString();
            key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ j).toString();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(hex.length() / 2);
        for (int j = 0; j < hex.length(); j += 2) {
            byteArrayOutputStream.write(digits.indexOf(hex.charAt(j)) << 4 | digits.indexOf(hex.charAt(j + 1)));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        int length = byteArray.length;
        int keyLength = key.length();
        while (length > 0) {
            byteArray[-1] ^= key.charAt(-1 % keyLength);
        }
        for (; i < byteArray.length; i = "".length() + 1) {}
        return new String(byteArray);
    }
    public static int maskValue() {
        // Because 61 is binary 111101, the XOR flips bits 0, 2, 3, 4 and 5 of decoderSeed and
        // leaves the other bits unchanged.
        return 61 ^ MingtuTextCodec.decoderSeed;
    }

    public static int hashOf(Object o) {
        // A null argument throws NullPointerException.
        return o.hashCode();
    }
}
