/*
 * Static helpers that turn a short slice or hex text into strings by XOR, plus a hash passthrough
 * and a constant XORed with MingtuTextCodec.decoderSeed.
 */
package kotlinx.coroutines.stream;

import com.priradex.mingtu.MingtuTextCodec;

import java.io.ByteArrayOutputStream;

public class _u6e1u6e4u6e5u6e5 {
    public static int ۦ۟۟ۧ = 884;

    // XORs each short of the slice with the key and returns the chars as a string.
    public static String ۦۢ۟ۥ(short[] data, int offset, int len, int key) {
        char[] out = new char[len];
        // The char cast keeps the low 16 bits, so 0x41 with key 0 gives 'A'; a slice running past
        // the array end throws.
        for (int i = 0; i < len; i++) out[i] = (char)(data[offset + i] ^ key);
        return new String(out);
    }

    public static int _۟ۡۦۢ۠(Object obj) {
        return obj.hashCode();
    }

    public static int _۟ۥۣۨۡ() {
        return 0xfffffcbd ^ MingtuTextCodec.decoderSeed;
    }

    // Hex-decodes the input; any non-empty result fails on a negative index.
    public static String _۟ۦۤۢ۟(String base64) {
        String alpha = "";
        String rawKey = "";

        // The alphabet becomes the hex digits 0 to e, and the key gets one decimal number per i
        // from Math.random, so it differs between calls.
        for (int i = 0; i < 15; i++) {
            alpha += Integer.toHexString(i);
            rawKey += i ^ (int)(Math.random() * 10);
        }

        ByteArrayOutputStream bout = new ByteArrayOutputStream(base64.length() / 2);

        // Each pair of characters forms one byte, so "4a" gives 4 << 4 | 10 = 0x4a.
        for (int i = 0; i < base64.length(); i += 2) {
            int high = alpha.indexOf(base64.charAt(i));
            int low  = alpha.indexOf(base64.charAt(i + 1));
            bout.write((high << 4) | low);
        }

        byte[] decrypted = bout.toByteArray();

        int len = decrypted.length;
        int keyLen = rawKey.length();
        while (len > 0) {
            decrypted[-1] ^= rawKey.charAt(-1 % keyLen);
        }
        int i = 0;
        while (i < decrypted.length) {
            i = "".length() + 1;
        }

        return new String(decrypted);
    }
}
