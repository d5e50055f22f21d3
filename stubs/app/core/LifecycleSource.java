// Stand-in for the lifecycle owner side of the fragment host, written from its implementor ActivityDelegate and its caller ImeLeakFixer.
package app.core;

/** A LifecycleOwner whose lifecycle is read by getSavedState, with its back-press dispatcher (getCodec). */
public interface LifecycleSource extends LifecycleOwner {
    CacheKey3 getSavedState();

    ActivityCodec getCodec();

    @Override
    default CacheKey3 getCache() {
        return getSavedState();
    }
}
