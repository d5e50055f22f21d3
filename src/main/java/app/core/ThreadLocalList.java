/*
 * Thread-local holder whose initial value is a new raw ArrayList, so each thread's first get
 * returns its own empty list; construction throws once a fixed instant has passed.
 */
package app.core;

import java.util.ArrayList;
import java.util.Date;

import com.priradex.mingtu.MingtuTextCodec;

public final class ThreadLocalList extends ThreadLocal {
    private static final short[] shortTable = {18652, -28460, 28036, 22260, 21936, -29437, 29870, 25034, 23316, 21718, 25081, -1558, -29423, 21574, 22403, -24969, -26955, -31407, 21808, 25430, 29870};

    public ThreadLocalList() {
        try {
            // Refuses to construct once a fixed expiry date has passed.
            if (new Date().after(new Date(0x19f8567dfe9L ^ 0x13e9L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(shortTable, 0, 21, 1766));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public Object initialValue() {
        // Called on a thread's first get, or again after remove; the Object return type means
        // callers cast to a list.
        return new ArrayList();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
