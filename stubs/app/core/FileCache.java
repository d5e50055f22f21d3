// Stand-in for the framework's file cache as CacheCleaner uses it, written from that caller: it deletes files and
// holds the tasks to run once the cache is free (listeners).
package app.core;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class FileCache {
    public final List<Runnable> listeners = new ArrayList<>();

    /** Deletes file if it is there; a file that stays throws. */
    public void delete(File file) throws IOException {
        Files.deleteIfExists(file.toPath());
    }
}
