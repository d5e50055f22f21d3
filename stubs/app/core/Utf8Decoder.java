// Stand-in for the protobuf runtime's per-character UTF-8 decoding steps, written from their callers in app/core.
package app.core;

/** Byte tests and decoders of one character; bytes are signed, so continuation bytes are -128..-65. */
public final class Utf8Decoder {
    private Utf8Decoder() {
    }

    public static boolean isAscii(byte b) {
        return b >= 0;
    }

    /** Lead byte of a two-byte character (0xC0..0xDF). */
    public static boolean isThreeByteLead(byte b) {
        return b < -32;
    }

    /** Lead byte of a three-byte character (0xE0..0xEF). */
    public static boolean isFourByteLead(byte b) {
        return b < -16;
    }

    private static boolean isContinuation(byte b) {
        return b <= -65;
    }

    public static void decodeTwoByte(byte lead, byte second, char[] chars, int position) throws InvalidProtocolBufferException {
        // 0xC0 and 0xC1 would encode ASCII again (overlong).
        if (lead < -62 || !isContinuation(second)) {
            throw InvalidProtocolBufferException.invalidUtf8();
        }
        chars[position] = (char) (((lead & 0x1F) << 6) | (second & 0x3F));
    }

    public static void decodeThreeByte(byte lead, byte second, byte third, char[] chars, int position) throws InvalidProtocolBufferException {
        if (!isContinuation(second) || !isContinuation(third)) {
            throw InvalidProtocolBufferException.invalidUtf8();
        }
        int value = ((lead & 0x0F) << 12) | ((second & 0x3F) << 6) | (third & 0x3F);
        // Overlong forms (below 0x800) and surrogates (0xD800..0xDFFF) are not allowed.
        if (value < 0x800 || (value >= 0xD800 && value <= 0xDFFF)) {
            throw InvalidProtocolBufferException.invalidUtf8();
        }
        chars[position] = (char) value;
    }

    /** Writes the surrogate pair of the code point at position and position + 1. */
    public static void decodeFourByte(byte lead, byte second, byte third, byte fourth, char[] chars, int position) throws InvalidProtocolBufferException {
        if (!isContinuation(second) || !isContinuation(third) || !isContinuation(fourth)) {
            throw InvalidProtocolBufferException.invalidUtf8();
        }
        int codePoint = ((lead & 0x07) << 18) | ((second & 0x3F) << 12) | ((third & 0x3F) << 6) | (fourth & 0x3F);
        if (codePoint < 0x10000 || codePoint > 0x10FFFF) {
            throw InvalidProtocolBufferException.invalidUtf8();
        }
        chars[position] = Character.highSurrogate(codePoint);
        chars[position + 1] = Character.lowSurrogate(codePoint);
    }
}
