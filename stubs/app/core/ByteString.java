// Stand-in for the protobuf runtime's ByteString, written from its callers in app/core.
package app.core;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Immutable sequence of bytes. */
public class ByteString extends ByteData {
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    final byte[] bytes;

    ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    /**
     * Arrays.copyOfRange pads a range that runs past the array's end with zero bytes, unlike the
     * protobuf runtime, which throws IndexOutOfBoundsException.
     */
    public static ByteString copyFrom(byte[] bytes, int offset, int size) {
        return new ByteString(Arrays.copyOfRange(bytes, offset, offset + size));
    }

    public static ByteString copyFrom(byte[] bytes) {
        return copyFrom(bytes, 0, bytes.length);
    }

    public static ByteString copyFromUtf8(String text) {
        return new ByteString(text.getBytes(StandardCharsets.UTF_8));
    }

    /** Takes the array without copying; the caller must not change it afterwards. */
    static ByteString wrap(byte[] bytes) {
        return bytes.length == 0 ? EMPTY : new ByteString(bytes);
    }

    public byte byteAt(int index) {
        return bytes[index];
    }

    public int size() {
        return bytes.length;
    }

    public boolean isEmpty() {
        return bytes.length == 0;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    public String toStringUtf8() {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public CodedReader2 newCodedInput() {
        return CodedReader2.newInstance(bytes, 0, bytes.length, true);
    }

    @Override
    public boolean equals(Object other) {
        return other == this || other instanceof ByteString && Arrays.equals(bytes, ((ByteString) other).bytes);
    }

    @Override
    public int hashCode() {
        int h = Arrays.hashCode(bytes);
        return h == 0 ? 1 : h;
    }

    @Override
    public String toString() {
        return "ByteString[size=" + bytes.length + "]";
    }
}
