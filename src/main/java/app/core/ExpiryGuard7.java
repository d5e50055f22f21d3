package app.core;

import java.util.Date;

import com.priradex.mingtu.MingtuTextCodec;

public class ExpiryGuard7 implements Provider<ProvidedItem> {
    private static final short[] encodedData = {19635, -27461, 27115, 21147, 20959, -30356, 28865, 26021, 24443, 20665, 26006, -635, -30338, 20521, 21484, -26088, -27942, -32450, 20831, 26425, 28865};
    public ExpiryGuard7() {
        try {
            // Refuses to be created once the built-in date has passed.
            Date d = new Date();
            long expiry = 0x19f8567eae5L;
            // The XOR result is read as epoch milliseconds. after() is strict, so construction
            // still succeeds at the exact cutoff millisecond.
            if (d.after(new Date(expiry ^ 0x26E5L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedData, 0, 21, 649));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows the Throwable unchanged. The unchecked cast to T lets a checked exception leave a
     * method that declares none.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
