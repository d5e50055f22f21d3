// Stand-in for the image library's hash helper, written from its caller CacheKey2.
package app.core;

public final class HashUtils {
    private HashUtils() {
    }

    /** Combines a key's hash with an int, as equals compares both. */
    public static int combine(DigestKey key, int value) {
        return 31 * key.hashCode() + value;
    }
}
