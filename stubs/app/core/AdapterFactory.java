// Stand-in for the JSON copy's factory type of NumberValueAdapter.NUMBER_FACTORY and, as createAdapter, the image copy's thread-safe object pool (LockedResource.POOL), written from their callers in app/core.
package app.core;

import java.util.ArrayDeque;

public interface AdapterFactory extends AdFactory {
    /** A pool keeping up to size released objects and making new ones with factory when empty. */
    static <T> ItemSource<T> createAdapter(final int size, final InstanceFactory<T> factory) {
        return new ItemSource<T>() {
            private final ArrayDeque<T> free = new ArrayDeque<>();

            @Override
            public synchronized T next() {
                T item = this.free.poll();
                return item != null ? item : factory.create();
            }

            @Override
            public synchronized boolean test(T item) {
                if (this.free.size() >= size || this.free.contains(item)) {
                    return false;
                }
                return this.free.offer(item);
            }
        };
    }
}
