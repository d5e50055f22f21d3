// Stand-in for the image library's InputStream rewinder, written from its caller StreamParserFactory:
// marks a buffered stream so each load() starts it again from the beginning.
package app.core;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class MarkableStreamSource implements ResultTask2<InputStream> {
    /** How far the stream may be read before it can no longer be rewound. */
    public static final int MARK_LIMIT = 5 * 1024 * 1024;

    public final BufferedInputStream stream;
    public final ValueStore pool;

    public MarkableStreamSource(InputStream in, ValueStore pool) {
        this.stream = new BufferedInputStream(in, 64 * 1024);
        this.stream.mark(MARK_LIMIT);
        this.pool = pool;
    }

    @Override
    public InputStream load() {
        try {
            this.stream.reset();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return this.stream;
    }

    @Override
    public void recycle() {
    }
}
