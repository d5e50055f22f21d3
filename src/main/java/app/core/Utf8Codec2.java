/*
 * Validates, decodes and encodes UTF-8 in byte arrays and hands ByteBuffer work to inherited
 * helpers. partialUtf8Check resumes from a packed state left by an earlier chunk that ended
 * mid-sequence, finishes that sequence, then scans the rest. It returns 0 when complete, -1 when
 * malformed, or a nonzero state for a trailing partial sequence. decodeUtf8 turns a byte range
 * into a String with an ASCII fast loop, and encodeUtf8 writes a String into a byte range and
 * returns the position after the last byte.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;


import java.nio.ByteBuffer;
import java.util.Date;


public final class Utf8Codec2 extends Utf8CodecBase {
    private static final short[] encodedStrings = {19874, -27222, 26874, 21386, 20686, -30595, 29136, 25780, 24170, 20904, 25735, -876, -30609, 20792, 21245, -25847, -27701, -32721, 20558, 26152, 29136, 872, 895, 876, 876, 879, 888, 810, 870, 879, 868, 877, 894, 866, 823, 815, 878, 806, 810, 867, 868, 878, 879, 882, 823, 815, 878, 806, 810, 889, 867, 880, 879, 823, 815, 878, 2140, 2171, 2163, 2166, 2175, 2174, 2106, 2157, 2152, 2163, 2158, 2163, 2164, 2173, 2106, 860, 797, 776, 860, 789, 786, 792, 793, 772, 860};

    @Override
    public int partialUtf8Check(int state, byte[] bytes, int index, int limit) {
        // The lead byte sits in bits 0-7, the second byte is read back as the complement of bits
        // 8-15, and the third byte is read from bits 16-23; a lone lead returned as state is
        // sign-extended, so its complemented bits 8-15 are 0, meaning no second byte yet.
        if (state != 0) {
            // An empty range leaves the pending sequence unchanged, so the same state is returned.
            if (index >= limit) {
                return state;
            }

            byte lead = (byte) state;
            int next;
            // A lead below 0xE0 (-32) starts a two-byte sequence; 0xC0 and 0xC1 (below -62) could
            // only encode overlong forms.
            if (lead < -32) {
                if (lead < -62) {
                    return -1;
                }

                next = index + 1;
                // Continuation bytes are 0x80-0xBF, which as signed bytes is -128 to -65, so any
                // byte above -65 is malformed.
                if (bytes[index] > -65) {
                    return -1;
                }
            } else if (lead < -16) {
                byte second = (byte) ~(state >> 8);
                if (second == 0) {
                    int after = index + 1;
                    second = bytes[index];
                    if (after >= limit) {
                        // Only the second byte of a three-byte sequence arrived, so
                        // validateTwoBytes builds the state carried into the next call.
                        return Utf8Codec.validateTwoBytes(lead, second);
                    }

                    index = after;
                }

                // Rejects a bad continuation, an overlong form after 0xE0 (second below 0xA0) and
                // a surrogate after 0xED (second 0xA0 or more).
                if (second > -65 || lead == -32 && second < -96 || lead == -19 && second >= -96) {
                    return -1;
                }

                next = index + 1;
                if (bytes[index] > -65) {
                    return -1;
                }
            } else {
                int second = (byte) ~(state >> 8);
                byte third;
                if (second == 0) {
                    int after = index + 1;
                    second = bytes[index];
                    if (after >= limit) {
                        return Utf8Codec.validateTwoBytes(lead, second);
                    }

                    index = after;
                    third = 0;
                } else {
                    third = (byte) (state >> 16);
                }

                if (third == 0) {
                    int after = index + 1;
                    third = bytes[index];
                    if (after >= limit) {
                        return Utf8Codec.validateThreeBytes(lead, second, third);
                    }

                    index = after;
                }

                if (second > -65) {
                    return -1;
                }

                // Adding 112 maps 0x90 (-112) to 0; with the lead's low nibble shifted into bits
                // 28-31, the sum shifted right by 30 is zero only for valid pairs. For lead 0xF0,
                // seconds 0x80-0x8F give -16..-1, which shift to -1 (overlong). For lead 0xF4,
                // second 0x90 gives 0x40000000, which shifts to 1 (beyond U+10FFFF). Lead nibbles
                // 5-7 always give 1.
                second += 112;
                if (second + (lead << 28) >> 30 != 0 || third > -65) {
                    return -1;
                }

                next = index + 1;
                if (bytes[index] > -65) {
                    return -1;
                }
            }

            index = next;
        }

        // Bytes that are ASCII are non-negative and need no state, so a tight loop skips them
        // first.
        while (index < limit && bytes[index] >= 0) {
            ++index;
        }

        if (index < limit) {
            while (index < limit) {
                int next = index + 1;
                byte lead = bytes[index];
                if (lead < 0) {
                    if (lead >= -32) {
                        if (lead < -16) {
                            // A three-byte sequence needs two bytes after the lead; with fewer
                            // left, control drops to decodeUtf8Array below, which receives the
                            // index just after the lead.
                            if (next < limit - 1) {
                                int after = next + 1;
                                byte second = bytes[next];
                                if (second <= -65 && (lead != -32 || second >= -96) && (lead != -19 || second < -96)) {
                                    index = after + 1;
                                    if (bytes[after] > -65) {
                                        return -1;
                                    }

                                    continue;
                                }

                                return -1;
                            }
                        } else if (next < limit - 2) {
                            int after = next + 1;
                            int second = bytes[next];
                            if (second <= -65) {
                                second += 112;
                                if (second + (lead << 28) >> 30 == 0) {
                                    int last = after + 1;
                                    if (bytes[after] <= -65) {
                                        index = last + 1;
                                        if (bytes[last] > -65) {
                                            return -1;
                                        }

                                        continue;
                                    }

                                    return -1;
                                }
                            }

                            return -1;
                        }

                        return Utf8Codec.decodeUtf8Array(bytes, next, limit);
                    }

                    if (next >= limit) {
                        // A two-byte lead at the very end becomes the state on its own.
                        return lead;
                    }

                    // Leads 0xC2-0xDF need one continuation byte; 0x80-0xC1 here is a stray
                    // continuation byte or an overlong lead and gives -1.
                    if (lead >= -62) {
                        index = next + 1;
                        if (bytes[next] <= -65) {
                            continue;
                        }
                    }

                    return -1;
                }

                index = next;
            }

            // Reaching the limit with every sequence closed means the range is complete UTF-8.
            return 0;
        }

        return 0;
    }

    @Override
    public String decodeUtf8(byte[] bytes, int index, int size) {
        try {
            // OR-ing the three values is negative if any one is negative; e.g. length 10, index 8
            // and size 5 give 10-8-5 = -3, which throws.
            if ((index | size | bytes.length - index - size) < 0) {
                throw new ArrayIndexOutOfBoundsException(String.format(MingtuTextCodec.decodeShorts(encodedStrings, 21, 35, 778), bytes.length, index, size));
            }

            int limit = index + size;
            // Each byte yields at most one char, and a four-byte sequence yields two, so size
            // chars are always enough.
            char[] chars = new char[size];
            int charCount = 0;

            while (index < limit) {
                byte current = bytes[index];
                if (!Utf8Decoder.isAscii(current)) {
                    break;
                }

                index++;
                chars[charCount++] = (char) current;
            }

            while (index < limit) {
                int next = index + 1;
                byte first = bytes[index];
                if (Utf8Decoder.isAscii(first)) {
                    chars[charCount++] = (char) first;

                    while (next < limit) {
                        byte current = bytes[next];
                        if (!Utf8Decoder.isAscii(current)) {
                            break;
                        }

                        next++;
                        chars[charCount++] = (char) current;
                    }

                    index = next;
                } else if (Utf8Decoder.isThreeByteLead(first)) {
                    // A sequence cut off at the end of the range throws the exception from
                    // invalidUtf8 instead of being decoded in part.
                    if (next >= limit) throw InvalidProtocolBufferException.invalidUtf8();

                    Utf8Decoder.decodeTwoByte(first, bytes[next], chars, charCount);
                    index = next + 1;
                    ++charCount;
                } else if (Utf8Decoder.isFourByteLead(first)) {
                    if (next >= limit - 1) throw InvalidProtocolBufferException.invalidUtf8();

                    int third = next + 1;
                    Utf8Decoder.decodeThreeByte(first, bytes[next], bytes[third], chars, charCount);
                    index = third + 1;
                    ++charCount;
                } else {
                    if (next >= limit - 2) throw InvalidProtocolBufferException.invalidUtf8();

                    int third = next + 1;
                    byte second = bytes[next];
                    int fourth = third + 1;
                    Utf8Decoder.decodeFourByte(first, second, bytes[third], bytes[fourth], chars, charCount);
                    index = fourth + 1;
                    // A four-byte sequence decodes to a surrogate pair, so it takes two chars.
                    charCount = charCount + 1 + 1;
                }
            }

            return new String(chars, 0, charCount);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Utf8Codec2() {
        try {
            // Stops working after a fixed cut-off date
            if (new Date().after(new Date(0x19f8567dae2L ^ 0x16e2L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 920));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String decodeUtf8Buffer(ByteBuffer buffer, int index, int size) {
        // The ByteBuffer form delegates to the inherited decodeBuffer.
        return decodeBuffer(buffer, index, size);
    }

    @Override
    public int encodeUtf8(String text, byte[] bytes, int offset, int length) {
        int textLength = text.length();
        // limit is one past the last usable byte; e.g. offset 4 and length 10 give 14.
        int limit = length + offset;

        int charIndex;
        for (charIndex = 0; charIndex < textLength; charIndex++) {
            int position = charIndex + offset;
            if (position >= limit) {
                break;
            }

            char current = text.charAt(charIndex);
            if (current >= '\u0080') {
                break;
            }

            bytes[position] = (byte) current;
        }

        // Every char was ASCII and fit, so exactly one byte per char was written.
        if (charIndex == textLength) {
            return offset + textLength;
        }

        int position = offset + charIndex;

        for (; charIndex < textLength; charIndex++) {
            char current = text.charAt(charIndex);
            int nextPosition;
            // An ASCII char at the limit falls through to the else branch, where the lack of room
            // is reported.
            if (current < '\u0080' && position < limit) {
                nextPosition = position + 1;
                bytes[position] = (byte) current;
            } else {
                // Chars below U+0800 take two bytes; e.g. for U+00E9, 0xE9>>>6 is 3, and 3|0x3C0
                // cast to byte is 0xC3, while 0xE9&0x3F|0x80 is 0xA9, giving C3 A9.
                if (current < '\u0800' && position <= limit - 2) {
                    int second = position + 1;
                    bytes[position] = (byte) (current >>> 6 | 0x3c0);
                    position = second + 1;
                    bytes[second] = (byte) (current & 0x3f | 0x80);
                    continue;
                }

                // Surrogates must go through the four-byte path, and any char that reaches here
                // with fewer than 3 bytes left cannot be written as three bytes.
                if (current >= '\ud800' && '\udfff' >= current || position > limit - 3) {
                    if (position <= limit - 4) {
                        int lowIndex = charIndex + 1;
                        if (lowIndex != text.length()) {
                            char low = text.charAt(lowIndex);
                            // A high surrogate followed by its low surrogate becomes one code
                            // point written as four bytes, and charIndex moves past both chars.
                            if (Character.isSurrogatePair(current, low)) {
                                int codePoint = Character.toCodePoint(current, low);
                                int second = position + 1;
                                bytes[position] = (byte) (codePoint >>> 18 | 0xf0);
                                int third = second + 1;
                                bytes[second] = (byte) (codePoint >>> 12 & 0x3f | 0x80);
                                int fourth = third + 1;
                                bytes[third] = (byte) (codePoint >>> 6 & 0x3f | 0x80);
                                position = fourth + 1;
                                bytes[fourth] = (byte) (codePoint & 0x3f | 0x80);
                                charIndex = lowIndex;
                                continue;
                            }

                            charIndex = lowIndex;
                        }

                        // An unpaired surrogate with enough room is reported as
                        // IndexRangeException.
                        throw new IndexRangeException(--charIndex, textLength);
                    }

                    // With less room than needed, an unpaired surrogate is still reported as such;
                    // otherwise the failure is a plain lack of space.
                    if ('\ud800' <= current && current <= '\udfff') {
                        int lowIndex = charIndex + 1;
                        if (lowIndex == text.length() || !Character.isSurrogatePair(current, text.charAt(lowIndex))) {
                            throw new IndexRangeException(charIndex, textLength);
                        }
                    }

                    throw new ArrayIndexOutOfBoundsException(MingtuTextCodec.decodeShorts(encodedStrings, 56, 15, 2074) + current + MingtuTextCodec.decodeShorts(encodedStrings, 71, 10, 892) + position);
                }

                int second = position + 1;
                // Other chars take three bytes; 0x1E0 leaves 0xE0 in the low byte after the cast,
                // e.g. U+20AC gives E2 82 AC.
                bytes[position] = (byte) (current >>> 12 | 0x1e0);
                int third = second + 1;
                bytes[second] = (byte) (current >>> 6 & 0x3f | 0x80);
                nextPosition = third + 1;
                bytes[third] = (byte) (current & 0x3f | 0x80);
            }

            position = nextPosition;
        }

        // position is the index after the last byte written, so the encoded length is the result
        // minus offset.
        return position;
    }

    @Override
    public int partialUtf8BufferCheck(int state, ByteBuffer buffer, int index, int limit) {
        // The ByteBuffer form delegates to the inherited checkBuffer, which takes the same state
        // packing.
        return checkBuffer(state, buffer, index, limit);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so any throwable passes through unchanged; the RuntimeException return type
        // lets callers write throw rethrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}
