// Stand-in for a lifecycle listener (start, stop, destroy), written from its implementor ListenerRemover.
package app.core;

public interface Lifecycle2 {
    void onStart();

    void onStop();

    void onDestroy();
}
