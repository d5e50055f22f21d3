// Stand-in for the stream and read position under StreamMediaDataSource, written from its caller.
package app.core;

import java.io.InputStream;

public abstract class BaseStreamSource {
    public final InputStream in;
    public long position;

    protected BaseStreamSource(InputStream in) {
        this.in = in;
    }
}
