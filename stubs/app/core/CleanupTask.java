// Plain stand-in for the cleanup CacheCleaner leaves on the file cache while aliases exist, written from that caller,
// which names it only: it does nothing when run.
package app.core;

public final class CleanupTask implements Runnable {
    public final CacheCleaner cleaner;

    public CleanupTask(CacheCleaner cleaner) {
        this.cleaner = cleaner;
    }

    @Override
    public void run() {
    }
}
