// Stand-in for the image library's InputStream over a ByteBuffer, written from its caller ByteBufferImageDecoder.
package app.core;

import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferInputStream extends InputStream {
    private final ByteBuffer buffer;
    private int markPosition = -1;

    public ByteBufferInputStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int available() {
        return this.buffer.remaining();
    }

    @Override
    public int read() {
        return this.buffer.hasRemaining() ? this.buffer.get() & 0xFF : -1;
    }

    @Override
    public int read(byte[] target, int offset, int length) {
        if (!this.buffer.hasRemaining()) {
            return -1;
        }
        int count = Math.min(length, this.buffer.remaining());
        this.buffer.get(target, offset, count);
        return count;
    }

    @Override
    public long skip(long count) {
        int skipped = (int) Math.min(Math.max(count, 0), this.buffer.remaining());
        ((Buffer) this.buffer).position(this.buffer.position() + skipped);
        return skipped;
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public synchronized void mark(int readLimit) {
        this.markPosition = this.buffer.position();
    }

    /**
     * Without an earlier mark, this stub rewinds to the buffer's start, unlike the image library's
     * stream, which throws an IOException.
     */
    @Override
    public synchronized void reset() {
        ((Buffer) this.buffer).position(Math.max(this.markPosition, 0));
    }
}
