package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

public class ListenerNotifier implements ToggleListener
{
	private static final short[] encodedStrings = {
        18313,
        -24703,
        25297,
        22945,
        23269,
        -32170,
        31739,
        28319,
        21569,
        23427,
        28332,
        -2369,
        -32188,
        23315,
        22742,
        -28382,
        -26144,
        -30204,
        23141,
        27651,
        31739
    };
	public final NetworkMonitor2 listeners;

	@Override
	public void onToggle(boolean enabled)
	{
        ArrayList list;
        NetworkMonitor2 queue = listeners;
        // The state check runs before any listener is copied or called.
        AnimatorHost.checkState();
        // Copy under the lock, notify outside it
        synchronized(queue)
        {
            // Listeners run on a snapshot, so they may add or remove themselves during the
            // callback. The lock is not held while their code runs.
            list = new ArrayList(queue.listeners);
        }
        Iterator it = list.iterator();
        while(it.hasNext())
        {
            ((ToggleListener)it.next()).onToggle(enabled);
        }
    }

    public ListenerNotifier(NetworkMonitor2 listeners) {
        super();
        try {
            this.listeners = listeners;
            // Stops working after a fixed date
            Date now = new Date();
            // Construction throws once the current time passes this fixed instant.
            Date expiryDate = new Date(0x19f8567c0d0L ^ 0xcd0L);
            if (now.after(expiryDate)) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 2483));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
