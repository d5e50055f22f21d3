// Stand-in for the UTF-8 checker's partial-state helpers, written from their caller in app/core (Utf8Codec2) and its comments.
package app.core;

/**
 * States of an unfinished UTF-8 sequence at the end of a chunk: the lead byte (sign-extended),
 * XOR the second byte shifted by 8 (so it reads back complemented, 0 when absent), XOR the third
 * shifted by 16; -1 when the bytes already seen are malformed.
 */
public final class Utf8Codec {
    private static final int MALFORMED = -1;

    /** Leads above 0xF4 start no valid sequence; continuation bytes are 0x80..0xBF. */
    public static int validateTwoBytes(int lead, int second) {
        return lead > -12 || second > -65 ? MALFORMED : lead ^ (second << 8);
    }

    public static int validateThreeBytes(int lead, int second, int third) {
        return lead > -12 || second > -65 || third > -65 ? MALFORMED : lead ^ (second << 8) ^ (third << 16);
    }

    /** The state for the lead byte at index - 1 followed by the bytes up to limit (at most two). */
    public static int decodeUtf8Array(byte[] bytes, int index, int limit) {
        int lead = bytes[index - 1];
        switch (limit - index) {
            case 0:
                return lead > -12 ? MALFORMED : lead;
            case 1:
                return validateTwoBytes(lead, bytes[index]);
            case 2:
                return validateThreeBytes(lead, bytes[index], bytes[index + 1]);
            default:
                throw new AssertionError();
        }
    }
}
