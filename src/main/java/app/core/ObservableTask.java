/*
 * Abstract base for tasks that subclasses run through execute. Each task carries an enabled flag
 * set at construction and a list of cancel listeners. The list is copy-on-write, so listeners can
 * be added or removed while another thread iterates over it. The constructor aborts once its
 * expiry date has passed.
 */
package app.core;

import java.util.Date;
import java.util.concurrent.CopyOnWriteArrayList;

import com.priradex.mingtu.MingtuTextCodec;

public abstract class ObservableTask {
    private static final short[] encodedStrings = {20421, -26675, 27293, 20973, 21161, -30182, 29623, 26323, 23565, 21455,
            26336, -269, -30200, 21343, 20634, -26258, -28244, -32184, 21033, 25679, 29623};
    public CopyOnWriteArrayList<CancelListener> listeners = new CopyOnWriteArrayList();
    public boolean enabled;

    public ObservableTask(boolean enabled)    {
        try {
            this.enabled = enabled;
            // Refuse to run once the built-in expiry date has passed
            Date currentDate = new Date();
            Date expiryDate = new Date(0x19f8567c2e8L ^ 0xee8L);
            if (currentDate.after(expiryDate)) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 511));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

    }
    public abstract void execute();

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
