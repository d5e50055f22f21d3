package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.io.ByteArrayOutputStream;
import java.util.function.Consumer;
import java.util.stream.Stream;

public class DecodeUtils {
    public static int sentinel = 958;

    /**
     * XORs each short in data[offset, offset + length) with key. Throws
     * ArrayIndexOutOfBoundsException when offset + length exceeds data.length.
     */
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] out = new char[length];
        int i = 0;
        while (i < length) {
            // The char cast keeps the low 16 bits. For example, data 5 with key 3 gives char 6,
            // and short -1 with key 0 gives 0xFFFF.
            out[i] = (char) (data[offset + i] ^ key);
            i++;
        }
        return new String(out);
    }

    public static String noNetworkConfig() {
        return MingtuTextCodec.mixedSeed() > 0 ? AppConfig.getNo_network_config() : null;
    }

    /**
     * Returns the holder's value only when MingtuTextCodec.mixedSeed() is negative. A non-ValueHolder
     * argument then throws ClassCastException.
     */
    public static Object peekValue(Object o) {
        return MingtuTextCodec.mixedSeed() < 0 ? ((ValueHolder) o).value : null;
    }

    public static int xorMagic() {
        return 0xfffffd73 ^ MingtuTextCodec.decoderSeed;
    }

    /**
     * Throws NullPointerException on null.
     */
    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static String decodeString(String input) {
        StringBuffer hexBuf = new StringBuffer();
        StringBuffer keyBuf = new StringBuffer();
        int i = 0;
        while (i < 15) {
            hexBuf.append(Integer.toHexString(i));
            keyBuf.append(i ^ ((int) (Math.random() * 10)));
            i++;
        }
        String hexChars = hexBuf.toString();
        String xorKey = keyBuf.toString();
        // Never terminates: hexChars is never empty.
        while (hexChars.length() > 0) {
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(input.length() / 2);
        int j = 0;
        while (j < input.length()) {
            int high = hexChars.indexOf(input.charAt(j)) << 4;
            int low = hexChars.indexOf(input.charAt(j + 1));
            out.write(high | low);
            j += 2;
        }
        byte[] bytes = out.toByteArray();
        int len = bytes.length;
        int keyLen = xorKey.length();
        int idx = 0;
        while (idx < len) {
            bytes[idx] = (byte) (bytes[idx] ^ xorKey.charAt(idx % keyLen));
            idx++;
        }
        return new String(bytes);
    }

    public static void forEachStream(Object stream, Object consumer) {
        // Does nothing unless MingtuTextCodec.mixedSeed() is positive.
        if (MingtuTextCodec.mixedSeed() > 0) {
            ((Stream) stream).forEach((Consumer) consumer);
        }
    }
}
