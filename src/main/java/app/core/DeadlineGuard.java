/*
 * Holds no state; its constructor throws a checked Throwable, declared in its signature, once the
 * current time passes a fixed instant.
 */
package app.core;

import java.util.Date;

import com.priradex.mingtu.MingtuTextCodec;

public final class DeadlineGuard {
    private static final short[] encodedShorts = {17467, -25549, 24931, 23059, 22871, -32284, 30793, 27949, 22515, 22577, 27934, -2803, -32266, 22689, 23396, -28016, -26030, -30282, 22999, 28593, 30793};

    public DeadlineGuard() throws Throwable {
        if (new Date().after(new Date(0x19f8567c9caL ^ 0x5caL))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 0, 21, 2561));
        }
    }
}
