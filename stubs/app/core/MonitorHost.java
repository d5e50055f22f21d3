// Stand-in for the image library's network callback holder, written from its caller NetworkStateListener:
// reports the default network coming and going to a listener on the main thread.
package app.core;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

public final class MonitorHost {
    public final Supplier<ConnectivityManager> connectivityManagerSupplier;
    public final ConnectivityManager.NetworkCallback networkCallback;

    public MonitorHost(Supplier<ConnectivityManager> connectivityManagerSupplier, final ToggleListener listener) {
        this.connectivityManagerSupplier = connectivityManagerSupplier;
        final Handler main = new Handler(Looper.getMainLooper());
        this.networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                post(true);
            }

            @Override
            public void onLost(Network network) {
                post(false);
            }

            private void post(final boolean connected) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onToggle(connected);
                    }
                });
            }
        };
    }
}
