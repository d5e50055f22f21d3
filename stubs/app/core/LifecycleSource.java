// Stand-in for the lifecycle owner side of the fragment host, written from its implementor ActivityDelegate and its caller ImeLeakFixer.
package app.core;

/** A LifecycleOwner whose lifecycle is read by getSavedState. */
public interface LifecycleSource extends LifecycleOwner {
    CacheKey3 getSavedState();

    @Override
    default CacheKey3 getCache() {
        return getSavedState();
    }
}
