/*
 * Shared byte and hashing helpers: an empty byte array with a buffer wrapping it, two charsets
 * looked up when the class loads, and hash functions for booleans and longs.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;


import java.nio.ByteBuffer;
import java.nio.charset.Charset;


public final class HashCodes {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.wrap(EMPTY_BYTES);
    public static final Charset primaryCharset;
    public static final Charset secondaryCharset;
    private static final short[] encodedShorts = {1263, 1257, 1175, 1275, 1257, 1273, 1267, 1267, 1711, 1710, 1724, 1751, 1730, 2959, 2965, 2953, 3051, 3070, 3070, 3059, 3071, 3051, 3063};

    /**
     * Returns 1231 for true and 1237 for false, the same values as Boolean.hashCode.
     */
    public static int booleanHashCode(boolean value) {
        return value ? 1231 : 1237;
    }

    public static int longHashCode(long value) {
        // XORs the high 32 bits into the low 32 before truncating, as Long.hashCode does; for
        // example 1L << 32 hashes to 1.
        return (int) (value ^ (value >>> 32));
    }

    static {
        // The result is discarded, but Charset.forName still throws for an unsupported name, so
        // class initialization would fail here.
        Charset.forName(MingtuTextCodec.decodeShorts(encodedShorts, 0, 8, 1210));
        primaryCharset = Charset.forName(MingtuTextCodec.decodeShorts(encodedShorts, 8, 5, 1786));
        secondaryCharset = Charset.forName(MingtuTextCodec.decodeShorts(encodedShorts, 13, 10, 3014));
        CodedReader2.fromBytes(EMPTY_BYTES);
    }
}
