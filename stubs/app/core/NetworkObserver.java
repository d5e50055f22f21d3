// Stand-in for the image library's connectivity monitor, written from its implementor NetworkStateListener.
package app.core;

public interface NetworkObserver {
    void start();

    void stop();

    void onNetworkChange();
}
