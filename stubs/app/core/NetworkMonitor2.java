// Stand-in for the image library's process-wide connectivity receiver, written from its callers NetworkStateListener
// and ListenerNotifier: one default-network callback shared by all listeners.
package app.core;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.HashSet;
import java.util.Set;

public final class NetworkMonitor2 {
    private static volatile NetworkMonitor2 instance;

    public final Set<ToggleListener> listeners = new HashSet<>();
    public final Object networkCallbackHolder;
    public boolean registered;

    private NetworkMonitor2(Context context) {
        final Context app = context.getApplicationContext();
        this.networkCallbackHolder = new MonitorHost(
                () -> (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE),
                new ListenerNotifier(this));
    }

    public static NetworkMonitor2 getInstance(Context context) {
        if (instance == null) {
            synchronized (NetworkMonitor2.class) {
                if (instance == null) {
                    instance = new NetworkMonitor2(context);
                }
            }
        }
        return instance;
    }

    /** Registers the shared callback once; without the network-state permission it stays unregistered. */
    public void registerNetworkCallback() {
        if (this.registered) {
            return;
        }
        MonitorHost host = (MonitorHost) this.networkCallbackHolder;
        try {
            host.connectivityManagerSupplier.get().registerDefaultNetworkCallback(host.networkCallback);
            this.registered = true;
        } catch (RuntimeException e) {
            this.registered = false;
        }
    }
}
