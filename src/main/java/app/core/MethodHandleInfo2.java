package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.lang.invoke.MethodType;
import java.util.Date;

/**
 * Instances built here always have handleKind and artFieldOrMethod set to 0 and type set to null.
 * The constructor adds only the expiry check.
 */
public class MethodHandleInfo2 {
    private static final short[] encodedData = {18778, -28334, 27650, 22386, 21558, -29563, 29992, 24652, 23186, 21840, 24703, -1940, -29545, 21952, 22021, -24591, -26829, -31529, 21686, 25296, 29992};
    private MethodHandleInfo2 cachedSpreadInvoker;
    private MethodType nominalType;
    private final MethodType type = null;
    public final int handleKind;
    public final long artFieldOrMethod;

    public MethodHandleInfo2() throws Throwable {
        handleKind = 0;
        artFieldOrMethod = 0;
        // Stop after the built-in expiry date.
        if (new Date().after(new Date(0x19f8567c579L ^ 0x979L))){
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedData, 0, 21, 1888));
        }
    }
}
