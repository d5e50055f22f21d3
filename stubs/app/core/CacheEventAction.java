// Plain stand-in for the per-kind step of CacheCleaner.accept (an action of the cleaner picked by index), written from
// that caller, which names it only: it collects nothing.
package app.core;

import java.util.function.LongConsumer;

public final class CacheEventAction implements LongConsumer {
    public final CacheCleaner cleaner;
    public final CacheEvent event;
    public final int index;

    public CacheEventAction(CacheCleaner cleaner, CacheEvent event, int index) {
        this.cleaner = cleaner;
        this.event = event;
        this.index = index;
    }

    @Override
    public void accept(long flag) {
    }
}
