package app.core;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.CodedOutputStream;

import org.junit.Test;

/**
 * Rules of the protobuf copy's own coding that run without an instance (instances refuse to be made
 * past their expiry date): signed varints are read back through the copy's zigzag decoding, and
 * bytes without a named escape are printed as three octal digits.
 */
public class ProtobufCopyCodingTest {
    @Test
    public void zigZagDecodingInvertsTheWireEncoding() {
        int[] ints = {0, -1, 1, -2, 2, 63, -64, Integer.MAX_VALUE, Integer.MIN_VALUE};
        for (int value : ints) {
            assertEquals(value, CodedReader2.decodeZigZag32(CodedOutputStream.encodeZigZag32(value)));
        }
        long[] longs = {0L, -1L, 1L, Long.MAX_VALUE, Long.MIN_VALUE, 1L << 40, -(1L << 40)};
        for (long value : longs) {
            assertEquals(value, CodedReader2.decodeZigZag64(CodedOutputStream.encodeZigZag64(value)));
        }
        // Small magnitudes stay small on the wire: 3 is -2, 4 is 2.
        assertEquals(-2, CodedReader2.decodeZigZag32(3));
        assertEquals(2, CodedReader2.decodeZigZag32(4));
    }

    @Test
    public void unnamedControlAndHighBytesPrintAsOctal() {
        byte[] bytes = {'A', 0x00, 0x1F, 0x7F, (byte) 0xC8, (byte) 0xFF, 'z'};
        assertEquals("A\\000\\037\\177\\310\\377z", StringEscaper.escapeChars(new ByteArrayView(bytes)));
    }
}
