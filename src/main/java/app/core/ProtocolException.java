package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

/**
 * Unchecked exception with a fixed message; the detail is carried by the wrapped cause.
 */
public final class ProtocolException
        extends RuntimeException {
    private static final long serialVersionUID = -7530898992688511851L;

    private static final short[] encodedStrings = {2188, 2231, 2236, 2209, 2217, 2236, 2234, 2221, 2236, 2237, 2297, 2236, 2209,
            2234, 2236, 2217, 2221, 2224, 2230, 2231, 2297, 2221, 2225, 2219, 2230, 2222, 2231, 2297, 2235, 2208, 2297,
            2231, 2230, 2231, 2292, 2206, 2229, 2224, 2237, 2236, 2297, 2234, 2230, 2237, 2236, 19597, -27515, 27093,
            21157, 20961, -30382, 28927, 26011, 24389, 20615, 26024, -581, -30400, 20503, 21458, -26074, -27932, -32512,
            20833, 26375, 28927};


    public ProtocolException(Throwable throwable) {
        // super must run first, so the message and cause are set before the date check.
        super(MingtuTextCodec.decodeShorts(encodedStrings, 0, 45, 2265), throwable);
        try {
            // Refuses to construct after a fixed date
            if (new Date().after(new Date(0x19f8567c633L ^ 0xa33L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 45, 21, 695));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows the argument unchanged, including checked types, without declaring them.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
