// Stand-in for an entry of the ordered map copy (SafeIterableMap), written from its callers
// (LinkedNodeIterator, ValueConsumer, MapCache).
package app.core;

public class LinkedNode<K, V> {
    public final K key;
    public final V value;
    /** Towards the newest entry. */
    public LinkedNode<K, V> next;
    /** Towards the oldest entry. */
    public LinkedNode<K, V> previous;

    public LinkedNode(K key, V value) {
        this.key = key;
        this.value = value;
    }
}
