// Stand-in for the protobuf runtime's Utf8.Processor (base of the UTF-8 codecs), written from its callers in app/core.
package app.core;

import java.nio.ByteBuffer;

/**
 * UTF-8 coding over arrays; the ByteBuffer forms copy the bytes out and use the array forms.
 * A partial check returns 0 when complete, -1 when malformed, otherwise the state of an
 * unfinished character to pass to the next call.
 */
public abstract class Utf8CodecBase {
    public abstract int partialUtf8Check(int state, byte[] bytes, int index, int limit);

    public abstract String decodeUtf8(byte[] bytes, int index, int size);

    public abstract String decodeUtf8Buffer(ByteBuffer buffer, int index, int size);

    public abstract int encodeUtf8(String text, byte[] bytes, int offset, int length);

    public abstract int partialUtf8BufferCheck(int state, ByteBuffer buffer, int index, int limit);

    /** Decodes size bytes of buffer from the absolute index. */
    protected final String decodeBuffer(ByteBuffer buffer, int index, int size) {
        byte[] bytes = new byte[size];
        ByteBuffer view = buffer.duplicate();
        view.position(index);
        view.get(bytes);
        return decodeUtf8(bytes, 0, size);
    }

    /** Checks the buffer bytes from index up to limit (absolute positions). */
    protected final int checkBuffer(int state, ByteBuffer buffer, int index, int limit) {
        byte[] bytes = new byte[limit - index];
        ByteBuffer view = buffer.duplicate();
        view.position(index);
        view.get(bytes);
        return partialUtf8Check(state, bytes, 0, bytes.length);
    }
}
