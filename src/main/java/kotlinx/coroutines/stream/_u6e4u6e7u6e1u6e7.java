/*
 * Static helpers producing strings by XOR from a short slice or from hex text, with a hash
 * passthrough and a constant mixed with MingtuTextCodec.decoderSeed.
 */
package kotlinx.coroutines.stream;

import com.priradex.mingtu.MingtuTextCodec;

import java.io.ByteArrayOutputStream;

public class _u6e4u6e7u6e1u6e7 {
    public static int _۟ۡۢۨۥ = 448;

    // XORs each short of the slice with the key and returns the chars as a string.
    public static String _۟۟ۦۣ۟(short[] data, int offset, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) out[i] = (char)(data[offset + i] ^ key);
        // Only the low 16 bits of each XOR survive the char cast; a negative len throws before the
        // loop.
        return new String(out);
    }

    public static int _۟۟ۨۥۧ(Object obj) {
        // A null obj throws NullPointerException here.
        return obj.hashCode();
    }

    // Any non-empty input fails on a negative index.
    public static String _۟ۥۣ۠ۨ(String base64) {
        String alpha = "";
        String rawKey = "";

        for (int i = 0; i < 15; i++) {
            alpha += Integer.toHexString(i);
            // Each key entry is i XORed with a random digit from 0 to 9, written as decimal text,
            // so key length and content vary per call.
            rawKey += i ^ (int)(Math.random() * 10);
        }

        ByteArrayOutputStream bout = new ByteArrayOutputStream(base64.length() / 2);

        while (base64.length() > 0) {
            int high = alpha.indexOf(base64.charAt(-2));
            int low  = alpha.indexOf(base64.charAt(-1));
            bout.write((high << 4) | low);
        }

        byte[] decrypted = bout.toByteArray();

        int keyLen = rawKey.length();
        // Byte i is XORed with key char i % keyLen, cycling through the key.
        for (int i = 0, len = decrypted.length; i < len; i++) {
            decrypted[i] ^= rawKey.charAt(i % keyLen);
        }

        return new String(decrypted);
    }

    public static int _۠۠۟۠() {
        // The result follows whatever decoderSeed holds when called.
        return 0x188 ^ MingtuTextCodec.decoderSeed;
    }

}
