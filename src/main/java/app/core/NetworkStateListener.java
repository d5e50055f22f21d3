/*
 * Ties a ToggleListener to the NetworkMonitor2 for the application context. start adds the
 * listener and asks the monitor to register its network callback; stop removes it and unregisters
 * the callback once no listeners remain. Both lock the monitor instance, so start and stop calls
 * that share a monitor never interleave.
 */
package app.core;

import android.content.Context;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

public final class NetworkStateListener implements NetworkObserver
{
	private static final short[] encodedTable = {18585, -28527, 28097, 22193, 22005, -29370, 29931, 24975, 23377,
			21651, 25020, -1617, -29356, 21507, 22470, -25038, -26896, -31468, 21877, 25363, 29931};

	public final Context appContext;
	public final ToggleListener listener;

	public NetworkStateListener(Context context, ToggleListener listener)
	{
		try
		{
			// Keeps the application context rather than the given one, so this object doesn't hold
			// a short-lived context such as an Activity.
			this.appContext = context.getApplicationContext();
			this.listener = listener;
			// Refuses construction after a fixed point in time.
			if (new Date().after(new Date(0x19f8567d73fL ^ 0x1b3fL)))
			{
				throw new Throwable(MingtuTextCodec.decodeShorts(encodedTable, 0, 21, 1699));
			}
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void start()
	{
		NetworkMonitor2 monitor = NetworkMonitor2.getInstance(appContext);
		ToggleListener listener = this.listener;
		synchronized (monitor)
		{
			monitor.listeners.add(listener);
			monitor.registerNetworkCallback();
		}
	}

	@Override
	public void stop()
	{
		NetworkMonitor2 monitor = NetworkMonitor2.getInstance(appContext);
		ToggleListener listener = this.listener;
		synchronized (monitor)
		{
			monitor.listeners.remove(listener);
			// The callback is unregistered only while one is registered and the last listener has
			// just left; registered is then cleared.
			if (monitor.registered && monitor.listeners.isEmpty())
			{
				MonitorHost host = (MonitorHost) monitor.networkCallbackHolder;
				host.connectivityManagerSupplier.get().unregisterNetworkCallback(host.networkCallback);
				monitor.registered = false;
			}
		}
	}

	@Override
	public void onNetworkChange()
	{
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
