// Stand-in for the image library's synchronized fixed-size object pool, written from its caller ComponentRegistry2.
package app.core;

public class BoundedPool<T> {
    private final Object[] items;
    private int size;

    public BoundedPool(int maxSize) {
        this.items = new Object[maxSize];
    }

    @SuppressWarnings("unchecked")
    public synchronized T acquire() {
        if (this.size == 0) {
            return null;
        }
        T item = (T) this.items[--this.size];
        this.items[this.size] = null;
        return item;
    }

    /** False when the pool is full or already holds the item. */
    public synchronized boolean release(T item) {
        for (int i = 0; i < this.size; i++) {
            if (this.items[i] == item) {
                return false;
            }
        }
        if (this.size == this.items.length) {
            return false;
        }
        this.items[this.size++] = item;
        return true;
    }
}
