/*
 * Keeps a set of names and contributes them to saved state. The constructor registers this object
 * with the StateRegistry under a key decoded from encodedShorts, and saveState copies the set into
 * a new Bundle as a string list. Registration happens before the time check, so it has already
 * taken place if the constructor then throws.
 */
package app.core;

import android.os.Bundle;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public final class SavedNameSet implements StateProvider {
    private static final short[] encodedShorts = {3310, 3297, 3307, 3325, 3296, 3302, 3307, 3319, 3233, 3324, 3310, 3321, 3306, 3307, 3324, 3323, 3310, 3323, 3306, 3233, 3293, 3306, 3324, 3323, 3310, 3325, 3323, 3306, 3325, 19839, -27273, 26663, 21335, 20499, -30560, 28941, 25705, 24247, 20853, 25690, -951, -30542, 20965, 21024, -25644, -27882, -32526, 20627, 26357, 28941, 1418, 1413, 1416, 1434, 1434, 1420, 1434, 1462, 1437, 1414, 1462, 1435, 1420, 1434, 1437, 1414, 1435, 1420};

    public final Set<String> names = new HashSet<>();

    public SavedNameSet(StateRegistry registry) {
        try {
            registry.registerProvider(MingtuTextCodec.decodeShorts(encodedShorts, 0, 29, 3215), this);
            if (new Date().after(new Date(0x19f8567cbf1L ^ 0x7f1L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 29, 21, 837));
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        // Copied into an ArrayList because Bundle stores string lists as ArrayList; the order
        // follows HashSet iteration and is not fixed.
        ArrayList<String> nameList = new ArrayList<>(names);
        bundle.putStringArrayList(MingtuTextCodec.decodeShorts(encodedShorts, 50, 18, 1513), nameList);
        return bundle;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
