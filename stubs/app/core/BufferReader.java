// Stand-in for the image library's header reader over a ByteBuffer, written from its caller ByteBufferImageDecoder.
package app.core;

import java.nio.ByteBuffer;

public final class BufferReader {
    public final ByteBuffer buffer;
    public final ArrayPool pool;

    public BufferReader(ByteBuffer buffer, ArrayPool pool) {
        this.buffer = buffer;
        this.pool = pool;
    }
}
