/*
 * Pairs a public int count with a public ReentrantLock. The shown code touches neither after
 * construction, so any rule about holding lock while changing count is kept by the code that uses
 * them. Construction throws once the current date passes a fixed cutoff.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class LockedCounter {
    private static final short[] ENCODED_STRINGS = {19374, -27738, 28406, 21894, 22210, -29071, 30684, 25272, 22630, 22436,
            25227, -1384, -29085, 22324, 21745, -25339, -27193, -31197, 22082, 24612, 30684};
    public int count;
    public final Lock lock = new ReentrantLock();

    public LockedCounter() {
        try {
            // Refuses to run past a fixed cutoff date.
            if (new Date().after(new Date(0x19f8567d526L ^ 0x1926L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 0, 21, 1428));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows the constructor's Throwable unchecked and unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
