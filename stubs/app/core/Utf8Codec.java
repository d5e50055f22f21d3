// Stand-in for the protobuf runtime's UTF-8 partial-state helpers, written from their callers in app/core.
package app.core;

/**
 * The state of an unfinished character packs its bytes as lead ^ (second << 8) ^ (third << 16);
 * -1 means malformed. A lead of 0xF4 or more (-12 as a byte) or a byte that is no continuation
 * byte (above -65) can never finish well.
 */
public final class Utf8Codec {
    private Utf8Codec() {
    }

    public static int validateOneByte(int lead) {
        return lead > -12 ? -1 : lead;
    }

    public static int validateTwoBytes(int lead, int second) {
        return lead > -12 || second > -65 ? -1 : lead ^ (second << 8);
    }

    public static int validateThreeBytes(int lead, int second, int third) {
        return lead > -12 || second > -65 || third > -65 ? -1 : lead ^ (second << 8) ^ (third << 16);
    }

    /** State for the character whose lead is bytes[index - 1] and whose last bytes end at limit. */
    public static int decodeUtf8Array(byte[] bytes, int index, int limit) {
        int lead = bytes[index - 1];
        switch (limit - index) {
            case 0:
                return validateOneByte(lead);
            case 1:
                return validateTwoBytes(lead, bytes[index]);
            case 2:
                return validateThreeBytes(lead, bytes[index], bytes[index + 1]);
            default:
                throw new IllegalStateException("more than three bytes left");
        }
    }
}
