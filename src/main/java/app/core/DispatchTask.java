/*
 * Wraps a target, an input fragment and an output signal as a Runnable. The constructor stores all
 * three and then applies the date check, and run hands the input and output to the target, used as
 * a TaskProcessor.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

public class DispatchTask implements Runnable {
    private static final short[] encodedStrings = {17982, -25034, 25446, 22550, 23378, -31775, 31308, 28456, 22006, 23092, 28443, -2296, -31757, 23204, 22881, -28523, -26537, -29773, 23506, 28084, 31308};

    public final TaskTarget target;
    public final Fragment input;
    public final ReentrantSignal output;

    public DispatchTask(TaskTarget target, Fragment input, ReentrantSignal output) {
        this.target = target;
        this.input = input;
        this.output = output;
        try {
            // Stops working after a fixed cut-off date
            if (new Date().after(new Date(0x19f8567c679L ^ 0xa79L)))
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 2052));
        } catch (Throwable thrown) {
            // Whatever the check throws, including a checked Throwable, leaves the constructor
            // unchecked, so the new expression fails and no task is created.
            throw rethrow(thrown);
        }
    }

    /**
     * Throws ClassCastException when target is not a TaskProcessor.
     */
    @Override
    public void run() {
        ((TaskProcessor) this.target).process(this.input, this.output);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
