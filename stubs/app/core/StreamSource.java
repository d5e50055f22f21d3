// Stand-in for the seekable stream under StreamMediaDataSource, written from its caller: a marked stream that
// seeks by rewinding to the mark and skipping.
package app.core;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public class StreamSource extends BaseStreamSource {
    public StreamSource(InputStream in) {
        super(in.markSupported() ? in : new BufferedInputStream(in));
        this.in.mark(Integer.MAX_VALUE);
    }

    /** Bytes left from the current position. */
    public int available() throws IOException {
        return this.in.available();
    }

    public void seek(long target) throws IOException {
        this.in.reset();
        long skipped = 0;
        while (skipped < target) {
            long step = this.in.skip(target - skipped);
            if (step <= 0) {
                break;
            }
            skipped += step;
        }
        this.position = skipped;
    }
}
