/*
 * Static helpers for string decoding and for calls gated by a seed. decode XORs a slice of a short
 * table with a key to build chars. decodeString builds a hex alphabet and a random digit key, then
 * XOR-decodes hex text. next and closeCursor act only when MingtuTextCodec.mixedSeed passes a sign
 * test.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import android.database.Cursor;

import java.io.ByteArrayOutputStream;
import java.util.Iterator;

public class MiscUtils2 {
    public static int decodeKey = -22;

    public static String decodeString(String str) {
        String str2 = "";
        String str3 = str2;
        int i = 0;
        // After 15 rounds, str2 holds the hex digits 0 to e. str3 joins, in decimal, each random
        // digit from 0 to 9 XORed with its index. For example, digit 3 at index 12 appends "15",
        // so the length of str3 changes from run to run.
        while (i < 15) {
            str2 = str2 + Integer.toHexString(i);
            str3 = str3 + (((int) (Math.random() * 10.0d)) ^ i);
            i++;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        while (str.length() > 0) {
            byteArrayOutputStream.write(str2.indexOf(str.charAt(-2)) << 4 | str2.indexOf(str.charAt(-1)));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        int length = byteArray.length;
        int length2 = str3.length();
        for (int i2 = 0; i2 < length; i2++) {
            // Each byte is XORed with a char of str3 picked by its index modulo the length of
            // str3.
            byteArray[i2] = (byte) (byteArray[i2] ^ str3.charAt(i2 % length2));
        }
        return new String(byteArray);
    }

    // XORs each encoded char of the given range with the key.
    public static String decode(short[] sArr, int i, int i2, int i3) {
        // The result has length i2 and reads sArr[i] through sArr[i+i2-1]. For example, i=5 and
        // i2=3 read entries 5 to 7. A table shorter than i+i2 throws
        // ArrayIndexOutOfBoundsException.
        char[] cArr = new char[i2];
        for (int i4 = 0; i4 < i2; i4++) {
            cArr[i4] = (char) (sArr[i + i4] ^ i3);
        }
        return new String(cArr);
    }

    public static Object next(Object obj) {
        // The iterator advances only when mixedSeed is zero or negative. Otherwise nothing is
        // consumed and null is returned.
        if (MingtuTextCodec.mixedSeed() <= 0) {
            return ((Iterator) obj).next();
        }
        return null;
    }

    public static void closeCursor(Object obj) {
        // The cursor is closed only for a strictly negative seed, unlike next, which also accepts
        // zero.
        if (MingtuTextCodec.mixedSeed() < 0) {
            ((Cursor) obj).close();
        }
    }

    /**
     * XOR is its own inverse, so seed() ^ -619 gives back MingtuTextCodec.decoderSeed.
     */
    public static int seed() {
        return MingtuTextCodec.decoderSeed ^ (-619);
    }

    public static int hashCodeOf(Object obj) {
        // A null obj throws NullPointerException.
        return obj.hashCode();
    }
}
