// Stand-in for the image library's poolable object type as TypeAdapterFactory (createReader) names it.
package app.core;

public interface CacheKeyBuilder {
    /** Hands the object back to its pool. */
    void recycle();
}
