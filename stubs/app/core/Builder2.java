// Stand-in for the image library's poolable key, written from its callers LruCache (dispose) and CacheKey (recycle).
package app.core;

public interface Builder2 extends CacheKeyBuilder {
    default void dispose() {
        recycle();
    }
}
