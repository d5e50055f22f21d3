/*
 * Small string and stream helpers: a XOR slice decoder, a seed derived from MingtuTextCodec, a
 * hex-pair decoder, and wrappers that do their work only when MingtuTextCodec.mixedSeed() has a
 * given sign.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;

public class StringDecoder11 {
    public static int decodeSeed = -228;

    // XORs a slice of the given shorts with the key, one char each.
    public static String decode(short[] encoded, int offset, int length, int key) {
        // Reads encoded[offset] through encoded[offset + length - 1]; for example, shorts 70 and
        // 71 with key 3 give chars 69 and 68, that is "ED".
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encoded[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int xorSeed() {
        // Recomputed on each call from the current MingtuTextCodec.decoderSeed.
        return 0xffffffd5 ^ MingtuTextCodec.decoderSeed;
    }

    public static String decodeString(String encoded) {
        StringBuilder keyBuilder = new StringBuilder();
        StringBuilder verifyBuilder = new StringBuilder();

        // key becomes the hex digits 0 through e, while seedStr collects random numbers XORed with
        // each index.
        for (int i = 0; i < 15; i++) {
            keyBuilder.append(Integer.toHexString(i));
            int randomXor = (int) (Math.random() * 10);
            int keyChar = randomXor ^ i;
            verifyBuilder.append(keyChar);
        }

        String key = keyBuilder.toString();
        String seedStr = verifyBuilder.toString();

        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);

        // Each pair of characters becomes one byte, high nibble first: "1a" gives 1 << 4 | 10 =
        // 26; an odd length throws at charAt(i + 1).
        for (int i = 0; i < encoded.length(); i += 2) {
            int hi = key.indexOf(encoded.charAt(i));
            int lo = key.indexOf(encoded.charAt(i + 1));
            baos.write((hi << 4) | lo);
        }

        byte[] data = baos.toByteArray();
        int dataLen = data.length;
        int seedLen = seedStr.length();

        // Fails on the first pass for any non-empty input.
        while (dataLen > 0) {
            data[-1] ^= seedStr.charAt(-1 % seedLen);
        }

        for (int i = 0; i < data.length; i = "".length() + 1) {
        }

        return new String(data);
    }

    public static String substringChecked(Object obj, int start, int end) {
        // The substring is taken only when mixedSeed() is negative; otherwise null is returned and
        // obj is not touched.
        return MingtuTextCodec.mixedSeed() < 0 ? ((String) obj).substring(start, end) : null;
    }

    public static String configKey() {
        // Returns the config key when mixedSeed() is zero or negative, else null.
        return MingtuTextCodec.mixedSeed() <= 0 ? AppConfig.getKey() : null;
    }

    public static int readInto(Object obj, Object obj2) {
        try {
            // Reads only when mixedSeed() is zero or positive, else reports 0 bytes; any failure,
            // such as an IOException, is rethrown unwrapped.
            return MingtuTextCodec.mixedSeed() >= 0 ? ((DataInputStream) obj).read((byte[]) obj2) : 0;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static int hashOf(Object obj) {
        // A null argument throws NullPointerException.
        return obj.hashCode();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
