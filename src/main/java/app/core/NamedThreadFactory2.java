/*
 * A thread factory that gives every thread the same fixed decoded name and runs each task inside
 * an ExpiringRunnable built from this factory and the task. Construction throws once a fixed
 * instant has passed.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;
import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory2 implements ThreadFactory{
    private static final short[] ENCODED_STRINGS = {18359, -24641, 25327, 22943, 23259, -32152, 31685, 28321, 21631, 23485,
            28306, -2431, -32134, 23341, 22760, -28388, -26146, -30150, 23131, 27709, 31685, 3139, 3144, 3149, 3136,
            3137, 3081, 3141, 3143, 3152, 3149, 3154, 3137, 3081, 3158, 3137, 3159, 3147, 3153, 3158, 3143, 3137, 3159};

    public NamedThreadFactory2() {
        try {
            // Refuses to work once a hard-coded date has passed
            if (new Date().after(new Date(0x19f8567c348L ^ 0xf48L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 0, 21, 2445));
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public Thread newThread(Runnable r) {
        // The given Runnable is not run directly; it goes through the wrapper, which gets the
        // factory as its first argument. The thread comes back unstarted, and as with any new
        // Thread its daemon state and priority follow the creating thread. Because all threads
        // share one name, the name cannot tell them apart.
        final Thread thread = new Thread(new ExpiringRunnable(this, r),
                MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 21, 22, 3108));
        return thread;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
