/*
 * Walks a range of LinkedNode entries from tail toward head. Subclasses supply predecessor and
 * successor, which define the direction. next returns the current tail and steps it back with
 * predecessor, setting it to null once it reaches head. accept moves whichever end equals the
 * given node inward, so neither end points at that node afterwards.
 */
package app.core;

import java.util.Date;
import java.util.Iterator;

import com.priradex.mingtu.MingtuTextCodec;

public abstract class LinkedNodeIterator<K, V> implements Iterator, ValueConsumer<K, V> {
    private static final short[] encodedShorts = {17836, -25180, 24820, 23428, 22720, -32653, 31198, 27834, 22116, 22950, 27785, -2918, -32671, 22838, 23283, -27897, -25659, -30687, 22592, 28198, 31198};
    public LinkedNode<K, V> head;
    public LinkedNode<K, V> tail;

    /**
     * The arguments come in the order tail first, then head.
     */
    public LinkedNodeIterator(LinkedNode<K, V> tail, LinkedNode<K, V> head) {
        try {
            this.head = head;
            this.tail = tail;
            if (new Date().after(new Date(0x19f8567d5c5L ^ 0x19c5L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 0, 21, 2966));
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void accept(LinkedNode<K, V> node) {
        LinkedNode<K, V> node2;
        // For a one-node range both ends are cleared, the checks below find no match, and hasNext
        // becomes false.
        if (this.head == node && node == this.tail) {
            this.tail = null;
            this.head = null;
        }
        if (this.head == node) {
            this.head = successor(this.head);
        }
        if (this.tail == node) {
            // When tail has met head, or head is gone, no range is left, so tail becomes null
            // instead of stepping back.
            if (this.tail == this.head || this.head == null) {
                node2 = null;
            } else {
                node2 = predecessor(this.tail);
            }
            this.tail = node2;
        }
    }

    public abstract LinkedNode<K, V> predecessor(LinkedNode<K, V> node);

    @Override
    public boolean hasNext() {
        return this.tail != null;
    }

    @Override
    public Object next() {
        LinkedNode<K, V> node2;
        LinkedNode<K, V> node = this.tail;
        // Reaching head ends the walk. With the range A..C, next returns C, then B, then A, and
        // after A tail is set to null.
        if (this.tail == this.head || this.head == null) {
            node2 = null;
        } else {
            node2 = predecessor(this.tail);
        }
        this.tail = node2;
        return node;
    }

    public abstract LinkedNode<K, V> successor(LinkedNode<K, V> node);

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
