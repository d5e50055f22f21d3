/*
 * A Matcher2 that accepts a data source exactly when its target is null. toString gives a
 * four-char label decoded from the last four table entries with key 841. The constructor throws
 * once a fixed instant has passed.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

public class NullResultCheck implements Matcher2 {
    public NullResultCheck(PseudoClassSwitchMap pseudoClassSwitchMap) {
        try {
            if (new Date().after(new Date(0x19f8567d48bL ^ 0x188bL))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedChars, 0, 21, 1099));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static final short[] encodedChars = {19057, -28039, 28457, 21593, 22301, -28754, 30211, 25447, 22969, 22139, 25428, -1209, -28740, 22251, 21806, -25382, -27624, -30724, 22429, 25083, 30211, 827, 806, 806, 829};

    @Override
    public boolean accept(Placeholder placeholder, BaseDataSource baseDataSource) {
        // Only target is read and the placeholder plays no part, so any placeholder matches
        // whenever target is null.
        return baseDataSource.target == null;
    }

    @Override
    public String toString() {
        return MingtuTextCodec.decodeShorts(encodedChars, 21, 4, 841);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
