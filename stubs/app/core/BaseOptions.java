// Stand-in for the image library's base key pool, written from its subclass TypeAdapterFactory.
package app.core;

import java.util.ArrayDeque;

public abstract class BaseOptions<T extends CacheKeyBuilder> {
    /** Released keys kept for reuse at most. */
    public static final int MAX_SIZE = 20;

    public final ArrayDeque<T> keyPool = new ArrayDeque<>(MAX_SIZE);

    public abstract T createReader();

    public T obtain() {
        T key = this.keyPool.poll();
        return key != null ? key : createReader();
    }

    public void release(T key) {
        if (this.keyPool.size() < MAX_SIZE) {
            this.keyPool.offer(key);
        }
    }
}
