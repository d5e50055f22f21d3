// Stand-in for the image library's disk cache factory base (directory and size), written from its subclass DiskCacheFactory.
package app.core;

import java.io.File;

public class TimedEntry {
    public final ContextKey directory;
    public final long maxSize;

    public TimedEntry(ContextKey directory, long maxSize) {
        this.directory = directory;
        this.maxSize = maxSize;
    }

    /** The cache over the directory, or null when it cannot be created. */
    public DiskCache build() {
        File dir = this.directory.getCacheDirectory();
        if (dir == null || (!dir.isDirectory() && !dir.mkdirs())) {
            return null;
        }
        return new DiskCache(dir, this.maxSize);
    }
}
