/*
 * Keeps, per key, a list of values in a doubly linked ring of CacheEntry nodes around the sentinel
 * head, with entries indexing nodes by key. put adds new keys right after head, get moves a key's
 * node to just before head, and evict walks forward from head.next, so nodes nearest head.next are
 * drained first. Keys that duplicate an existing entry are disposed, as are the keys of nodes that
 * evict empties.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import kotlinx.coroutines.stream._u6e1u6e4u6e5u6e5;

public class LruCache<K extends Builder2, V> {
    private static final short[] shortTable = {19405, -27707, 28309, 21989, 22177, -29166, 30655, 25307, 22533, 22471, 25320, -1285, -29184, 22359, 21650, -25242, -27228, -31168, 22049, 24647, 30655, 2558, 2507, 2518, 2508, 2505, 2524, 2525, 2549, 2512, 2519, 2514, 2524, 2525, 2548, 2520, 2505, 2449, 2457, 680, 761, 757, 2968, 2961};
    public final CacheEntry<K, V> head = new CacheEntry(null);
    public final Map<K, CacheEntry<K, V>> entries = new HashMap();

    public LruCache() {
        try {
            // Refuses to construct once a fixed expiry date has passed.
            if (new Date().after(new Date(0x19f8567c216L ^ 0xe16L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(shortTable, 0, 21, 1527));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public V get(K key) {
        CacheEntry<K, V> entry = (CacheEntry) this.entries.get(key);
        if (entry == null) {
            entry = new CacheEntry(key);
            this.entries.put(key, entry);
        } else {
            // A duplicate key object is disposed while the mapped node keeps its original key, so
            // the caller's key must not be used after this call.
            key.dispose();
        }
        // Unlinks the node and relinks it between head.prev and head; for example, with ring
        // head,B,A a get of B gives head,A,B, so evict reaches B last.
        entry.next.prev = entry.prev;
        entry.prev.next = entry.next;
        entry.next = this.head;
        entry.prev = this.head.prev;
        entry.prev.next = entry;
        entry.next.prev = entry;
        return entry.pollValue();
    }

    public void put(K key, V value) {
        CacheEntry<K, V> entry = (CacheEntry) this.entries.get(key);
        if (entry == null) {
            entry = new CacheEntry(key);
            entry.next.prev = entry.prev;
            entry.prev.next = entry.next;
            entry.next = this.head.next;
            entry.prev = this.head;
            this.head.next = entry;
            entry.next.prev = entry;
            this.entries.put(key, entry);
        } else {
            key.dispose();
        }
        if (entry.values == null) {
            entry.values = new ArrayList();
        }
        // Values accumulate in insertion order in a list created on first put.
        entry.values.add(value);
    }

    public V evict() {
        CacheEntry<K, V> eldest = this.head;
        while (true) {
            eldest = eldest.next;
            // Arriving back at the sentinel means each node visited had no value left and was
            // removed.
            if (eldest.equals(this.head)) {
                return null;
            }
            V value = eldest.pollValue();
            if (value != null) {
                return value;
            }
            // A node with no value left is unlinked, unmapped and its key disposed, and the walk
            // goes on through eldest.next, which unlinking leaves unchanged.
            eldest.next.prev = eldest.prev;
            eldest.prev.next = eldest.next;
            this.entries.remove(eldest.key);
            ((Builder2) eldest.key).dispose();
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(MingtuTextCodec.decodeShorts(shortTable, 21, 18, 2489));
        // Lists nodes from head.prev backwards, so the node get touched last comes first, each
        // shown as key and value count.
        CacheEntry<K, V> entry = this.head.prev;
        boolean found = false;
        while (!entry.equals(this.head)) {
            found = true;
            sb.append('{');
            sb.append(entry.key);
            sb.append(':');
            List values = entry.values;
            sb.append(values != null ? values.size() : 0);
            sb.append(MingtuTextCodec.decodeShorts(shortTable, 39, 3, 725));
            entry = entry.prev;
        }
        if (found) {
            // Trims two trailing characters left after the last entry.
            sb.delete(sb.length() - 2, sb.length());
        }
        return sb.append(_u6e1u6e4u6e5u6e5.ۦۢ۟ۥ(shortTable, 42, 2, 3000)).toString();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
