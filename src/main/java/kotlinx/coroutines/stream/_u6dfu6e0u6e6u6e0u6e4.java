package kotlinx.coroutines.stream;

import java.io.ByteArrayOutputStream;

import com.priradex.mingtu.MingtuTextCodec;

public class _u6dfu6e0u6e6u6e0u6e4 {
    public static int _۟۠۠ۥ۟ = 590;

    // XORs each short of the slice with the key and returns the chars as a string.
    public static String _۟۟ۨۧۦ(short[] data, int offset, int len, int key) {
        // Each char is the low 16 bits of data[offset + i] ^ key, e.g. 0x40 ^ 1 gives 'A'. offset
        // + len must not pass data.length.
        char[] out = new char[len];
        for (int i = 0; i < len; i++) out[i] = (char)(data[offset + i] ^ key);
        return new String(out);
    }

    // Hex-decodes the input and XORs it with a random digit key.
    public static String _۟۠ۦۤ(String hex) {
        String digits = "";
        String keyRaw = "";
        // digits ends as "0123456789abcde". Each keyRaw entry lies in 0..15, so keyRaw holds 15 to
        // 30 digits and differs per call.
        for (int i = 0; i < 15; i++) {
            digits += Integer.toHexString(i);
            keyRaw += (i ^ (int)(Math.random() * 10));
        }

        // never exits: digits is never emptied
        while (digits.length() > 0) {
        }

        ByteArrayOutputStream bout = new ByteArrayOutputStream(hex.length() / 2);

        // Reads two chars per step, so hex must have even length.
        for (int i = 0; i < hex.length(); i += 2) {
            int high = digits.indexOf(hex.charAt(i));
            int low = digits.indexOf(hex.charAt(i + 1));
            bout.write((high << 4) | low);
        }

        byte[] encrypted = bout.toByteArray();

        int cycleLength = keyRaw.length();

        for (int i = 0, len = encrypted.length; i < len; i++) {
            encrypted[i] ^= keyRaw.charAt(i % cycleLength);
        }

        return new String(encrypted);
    }

    public static int _۟ۤۧۢ۟(Object obj) {
        return obj.hashCode();
    }

    public static int _ۧ۠ۨ() {
        return 0x11c ^ MingtuTextCodec.decoderSeed;
    }

}
