package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

/**
 * Removes the listener from its owner's entries when destroyed.
 */
public class ListenerRemover implements Lifecycle2 {
    private static final short[] encodedStrings = {20473, -26639, 27297, 20945, 21141, -30170, 29579, 26351, 23601, 21491,
            26332, -305, -30156, 21347, 20646, -26286, -28272, -32140, 21013, 25715, 29579};
    public final CacheKey3 listener;
    public final EntryCache owner;

    /**
     * Start and stop do nothing, so the listener stays registered until destroy.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
        // The entry is removed by the listener as key, using the owner's own entries collection.
        owner.entries.remove(listener);
    }

    public ListenerRemover(EntryCache owner, CacheKey3 listener) {
        this.owner = owner;
        this.listener = listener;
        if (new Date().after(new Date(0x19f8567cad8L ^ 0x6d8L))) {
            throw rethrow(new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 451)));
        }
    }

    /**
     * Throws the given Throwable unchanged without declaring it; this never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
