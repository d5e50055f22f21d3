package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

public abstract class AbstractRequestHandler {
    private static final short[] encodedShorts = new short[]{18240, -24760, 25112, 22888, 23084, -32097, 31538, 28246, 21640, 23370, 28261, -2442, -32115, 23514, 22559, -28181, -26327, -30003, 23212, 27850, 31538};

    /**
     * Subclasses receive the error text.
     */
    public abstract void awaitRequests(String networkError);

    /**
     * Accepts every request unless a subclass overrides this.
     */
    public boolean acceptsRequest(FetchRequest fetchRequest) {
        return true;
    }

    public AbstractRequestHandler(ArcMath arcMath, LayoutParams layoutParams) {
        try {
            // Refuses to run after a fixed date.
            if (new Date().after(new Date(0x19f8567c1b9L ^ 0xdb9L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 0, 21, 2426));
            }
        } catch (Throwable t) {
            // Any Throwable from the date check leaves the constructor unchecked.
            throw sneakyThrow(t);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
