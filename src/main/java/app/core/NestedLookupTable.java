/*
 * Holds a two-level map from a string key to an integer-keyed map of strings; the outer map starts
 * empty, and the constructor throws once the clock passes a fixed instant.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;
import java.util.HashMap;

public class NestedLookupTable {
    private static final short[] encodedShorts = {20311, -26785, 27151, 20863, 21051, -30072, 29477, 26177, 23711, 21341, 26226, -415, -30054, 21453, 20488, -26116, -28354, -32038, 21179, 25821, 29477};

    /**
     * Being final fixes only the reference, so entries can still be added and removed.
     */
    public final HashMap<String, HashMap<Integer, String>> table = new HashMap<>();

    public NestedLookupTable() {
        try {
            if (new Date().after(new Date(0x19f8567ce83L ^ 0x283L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 0, 21, 365));
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
