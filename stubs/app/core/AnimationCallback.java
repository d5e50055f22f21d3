// Stand-in for the start/stop/destroy callback interface, written from its implementor NoOpLifecycleCallbacks.
package app.core;

/** Hears the start, stop and destroy of its owner. */
public interface AnimationCallback {
    void onStart();

    void onStop();

    void onDestroy();
}
