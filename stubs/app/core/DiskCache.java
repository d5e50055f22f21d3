// Plain stand-in for the image library's journaled disk LRU cache, written from its callers CacheCleanupTask and
// FileSet: it keeps no journal (journalWriter stays null, so the cleanup task returns at once); trimToSize deletes
// the least recently modified files until the directory fits maxSize.
package app.core;

import java.io.File;
import java.io.Writer;
import java.util.Arrays;
import java.util.Comparator;

public class DiskCache {
    public final File directory;
    public final long maxSize;
    public Writer journalWriter;
    public int redundantOpCount;

    public DiskCache(File directory, long maxSize) {
        this.directory = directory;
        this.maxSize = maxSize;
    }

    public synchronized void trimToSize() {
        File[] files = this.directory.listFiles();
        if (files == null) {
            return;
        }
        long total = 0;
        for (File file : files) {
            total += file.length();
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (int i = 0; i < files.length && total > this.maxSize; i++) {
            long length = files[i].length();
            if (files[i].delete()) {
                total -= length;
            }
        }
    }

    public boolean journalRebuildRequired() {
        return false;
    }

    public void rebuildJournal() {
    }
}
