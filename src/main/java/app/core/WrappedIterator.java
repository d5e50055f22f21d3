/*
 * Iterator that forwards every call to the wrapped iterator except remove. Before remove, the
 * owner is cast to MapField and ensureMutable is called, so an element can be removed only after
 * the owner has run its mutability step. Both fields are final and set once in the constructor,
 * before the time check, which can still throw.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;
import java.util.Iterator;

public class WrappedIterator<E> implements Iterator<E> {
    private static final short[] ENCODED_ITER_MSG = {18339, -24661, 25339, 22923, 23247, -32132, 31697, 28341, 21611, 23465, 28294, -2411, -32146, 23353, 22780, -28408, -26166, -30162, 23119, 27689, 31697};
    public final Iterator<E> iterator;
    /**
     * Held only for remove. It must be a MapField at run time even though its declared type is
     * Marker9.
     */
    public final Marker9 owner;

    public WrappedIterator(Marker9 owner, Iterator<E> iterator) {
        try {
            this.owner = owner;
            this.iterator = iterator;
            // refuses construction after a fixed cutoff date
            if (new Date().after(new Date(0x19f8567dbc5L ^ 0x17c5L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_ITER_MSG, 0, 21, 2457));
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override // java.util.Iterator
    public E next() {
        return this.iterator.next();
    }

    @Override // java.util.Iterator
    public void remove() {
        ((MapField) this.owner).ensureMutable();
        // Runs after ensureMutable. If the owner is not a MapField, the cast throws
        // ClassCastException and nothing is removed.
        this.iterator.remove();
    }

    @Override
    public boolean equals(Object obj) {
        // equals, hashCode and toString all report on the wrapped iterator rather than on this
        // wrapper.
        return this.iterator.equals(obj);
    }

    @Override
    public int hashCode() {
        return this.iterator.hashCode();
    }

    @Override
    public String toString() {
        return this.iterator.toString();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
