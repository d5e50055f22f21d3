// Stand-in for the kind of a cache entry, written from its caller CacheCleaner: getFlags splits an event's kind mask
// into its single-kind flags.
package app.core;

public final class EntryKind {
    /** The single bits set in mask, lowest first. */
    public static long[] getFlags(int mask) {
        long[] flags = new long[Integer.bitCount(mask)];
        int remaining = mask;
        for (int i = 0; i < flags.length; i++) {
            flags[i] = remaining & -remaining;
            remaining &= remaining - 1;
        }
        return flags;
    }
}
