/*
 * Tests whether a file name is missing from the app's cache directory. test casts the value to
 * String, resolves it under Context.getCacheDir() and returns true when no such file exists. The
 * mode given at construction selects a branch of the switch, and both branches resolve the same
 * path.
 */
package app.core;

import android.content.Context;

import com.priradex.mingtu.MingtuTextCodec;

import java.io.File;
import java.util.Date;
import java.util.function.Predicate;

public final class CacheMissPredicate implements Predicate {
    private static final short[] encodedShorts = {18533, -28563, 27965, 22093, 21769, -29254, 29719, 24947, 23469, 21615, 24896, -1709, -29272, 21759, 22330, -24882, -27124, -31256, 21897, 25583, 29719};
    public final int mode;
    public final Context context;

    public CacheMissPredicate(Context context, int mode) {
        try {
            this.mode = mode;
            this.context = context;
            // The fields are set before the time check, which throws once the clock passes a fixed
            // instant.
            if (new Date().after(new Date(0x19f8567d5ecL ^ 0x19ecL))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 0, 21, 1631));
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final boolean test(Object value) {
        boolean exists;
        switch (mode) {
            case 0: {
                Context appContext = context;
                // A value that is not a String throws ClassCastException here, and a null name
                // makes the File constructor throw NullPointerException.
                String name = (String) value;
                File file = appContext.getCacheDir();
                file = new File(file, name);
                exists = file.exists();
                break;
            }
            default:
                Context appContext = context;
                String name = (String) value;
                int holderMode = MingtuTextCodec.decoderSeed;
                File file = appContext.getCacheDir();
                file = new File(file, name);
                exists = file.exists();
        }
        // The result is negated so that the predicate holds for cache misses; for example, a name
        // with no matching file in the cache directory gives true.
        return !exists;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
