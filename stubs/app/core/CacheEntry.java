// Stand-in for the image library's linked entry of a grouped LRU map, written from its caller LruCache.
package app.core;

import java.util.List;

public class CacheEntry<K, V> {
    public final K key;
    public List<V> values;
    public CacheEntry<K, V> next;
    public CacheEntry<K, V> prev;

    public CacheEntry(K key) {
        this.key = key;
        this.next = this;
        this.prev = this;
    }

    /** Removes and returns the last value, or null when there is none. */
    public V pollValue() {
        int size = this.values != null ? this.values.size() : 0;
        return size > 0 ? this.values.remove(size - 1) : null;
    }
}
