/*
 * Mutable holder for one SavedState reference, which stays null until a caller assigns it. The
 * constructor only runs the date check.
 */
package app.core;

import java.util.Date;

import com.priradex.mingtu.MingtuTextCodec;

public final class NodeHolder {
    private static final short[] encodedStrings = {19601, -27495, 27081, 21177, 20989, -30386, 28899, 25991, 24409, 20635, 26036, -601, -30372, 20491, 21454, -26054, -27912, -32484, 20861, 26395, 28899};
    public SavedState holder;

    public NodeHolder() {
        try {
            // Stops working after a fixed cut-off date.
            if (new Date().after(new Date(0x19f8567dfdbL ^ 0x13dbL))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 683));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows a checked Throwable without declaring it, because the cast to T is unchecked.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
