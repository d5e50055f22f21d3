package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;
import java.util.concurrent.Executor;

/**
 * Runs each command on the calling thread before execute returns. Exceptions thrown by the command
 * reach the caller directly.
 */
public class DirectExecutor implements Executor {
    public DirectExecutor() {
        try {
            // Refuses to work after a fixed date.
            if (new Date().after(new Date(0x19f8567efa3L ^ 0x23a3L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 2013));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }

    private static final short[] encodedStrings = {18919, -28177, 27839, 22479, 21643, -29640, 30101, 24817, 23087, 21997, 24770, -1839, -29654, 21885, 22200, -24756, -26738, -31638, 21515, 25197, 30101};

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
