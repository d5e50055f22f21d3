/*
 * Cleanup job that, while holding the DiskCache's monitor, trims the cache to its size limit. When
 * the cache reports that its journal needs rebuilding, it rewrites the journal and resets the
 * redundant-operation counter. It returns null in every case, and the constructor aborts once its
 * expiry date has passed.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.io.FileNotFoundException;
import java.util.Date;
import java.util.concurrent.Callable;

public class CacheCleanupTask implements Callable {
    private static final short[] encodedStrings = {19504, -27592, 26984, 21016, 20828, -30225, 28738, 25894, 24568, 20538,
            25877, -762, -30211, 20650, 21359, -25957, -28071, -32323, 20956, 26554, 28738};
    public final DiskCache cache;
    public CacheCleanupTask(DiskCache cache)    {
        try {
            this.cache = cache;
            // Refuse to run once the built-in expiry date has passed
            Date currentDate = new Date();
            Date expiryDate = new Date(0x19f8567dbdfL ^ 0x17dfL);
            if (currentDate.after(expiryDate)) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 522));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object call() throws FileNotFoundException {
        // Locking the cache object keeps trimming and journal rebuilding from interleaving with
        // other code that synchronizes on the same cache.
        synchronized (cache) {
            // With no journal writer there is nothing to clean, so the call returns without
            // touching the cache.
            if (cache.journalWriter == null) {
                return null;
            }

            cache.trimToSize();
            if (cache.journalRebuildRequired()) {
                cache.rebuildJournal();
                // The counter is cleared only after a rebuild, not after a trim alone.
                cache.redundantOpCount = 0;
            }

            return null;
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
