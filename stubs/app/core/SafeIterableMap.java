// Stand-in for the ordered map copy that MapCache extends, written from MapCache and LinkedNodeIterator:
// entries in insertion order, whose iterators are told of removals (ValueConsumer).
package app.core;

import java.util.Map;
import java.util.WeakHashMap;

public class SafeIterableMap<K, V> {
    public LinkedNode<K, V> start;
    public LinkedNode<K, V> end;
    public int size;
    /** Iterators walking the map; each is told of an entry removed under it. */
    public final Map<ValueConsumer<K, V>, Boolean> iterators = new WeakHashMap<>();

    /** A linear search; MapCache overrides it with its hash index. */
    public LinkedNode<K, V> getEntry(K key) {
        LinkedNode<K, V> node = start;
        while (node != null && !node.key.equals(key)) {
            node = node.next;
        }
        return node;
    }

    /** Keeps an existing value and returns it; otherwise appends the pair and returns null. */
    public V put(K key, V value) {
        LinkedNode<K, V> node = getEntry(key);
        if (node != null) {
            return node.value;
        }
        pushBack(key, value);
        return null;
    }

    /** Appends a new entry at the end. */
    public LinkedNode<K, V> pushBack(K key, V value) {
        LinkedNode<K, V> node = new LinkedNode<>(key, value);
        size++;
        if (end == null) {
            start = node;
        } else {
            end.next = node;
            node.previous = end;
        }
        end = node;
        return node;
    }

    /** The removed value, or null when the key was absent. */
    public V remove(K key) {
        LinkedNode<K, V> node = getEntry(key);
        if (node == null) {
            return null;
        }
        size--;
        for (ValueConsumer<K, V> iterator : iterators.keySet()) {
            iterator.accept(node);
        }
        if (node.previous != null) {
            node.previous.next = node.next;
        } else {
            start = node.next;
        }
        if (node.next != null) {
            node.next.previous = node.previous;
        } else {
            end = node.previous;
        }
        node.next = null;
        node.previous = null;
        return node.value;
    }
}
