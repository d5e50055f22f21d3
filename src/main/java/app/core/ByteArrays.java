/*
 * Static helpers for byte arrays: formatBytes runs every byte through one format pattern and joins
 * the results, toLongArray widens an int array into a long array, and startsWith tests a byte
 * prefix.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

public class ByteArrays {
    private static final short[] ENCODED = {455, 466, 464, 410};

    public static String formatBytes(byte[] bytes) {
        // The initial capacity is only a size hint, and the builder grows if the output is longer.
        // A null array throws NullPointerException here.
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            Object value = Byte.valueOf(bytes[i]);
            sb.append(String.format(MingtuTextCodec.decodeShorts(ENCODED, 0, 4, 482), value));
        }
        return sb.toString();
    }

    public static long[] toLongArray(Object obj) {
        if (obj instanceof int[]) {
            int[] ints = (int[]) obj;
            long[] longs = new long[ints.length];
            for (int i = 0; i < ints.length; i++) {
                longs[i] = (long) ints[i];
            }
            return longs;
        } else if (obj instanceof long[]) {
            return (long[]) obj;
        } else {
            return null;
        }
    }

    public static boolean startsWith(byte[] bytes, byte[] prefix) {
        if (prefix == null) {
            return false;
        }
        // An empty prefix matches any array, even an empty one. A prefix longer than bytes fails
        // before any indexing, so the loop never reads past the end of either array.
        if (bytes.length < prefix.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if (bytes[i] != prefix[i]) {
                return false;
            }
        }
        return true;
    }
}
