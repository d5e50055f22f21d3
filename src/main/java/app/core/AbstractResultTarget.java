package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

/**
 * Base {@link ImageTarget} with an empty {@link #onCleared()}.
 */
@Deprecated
public abstract class AbstractResultTarget<Z> implements ImageTarget<Z> {
    private static final short[] ENCODED = {19090, -28006, 28618, 21690, 22526, -28851, 30432, 25476, 22874, 22168,
            25527, -1116, -28833, 22024, 21965, -25543, -27397, -30945, 22398, 24856, 30432};

    /**
     * Every subclass constructor runs this check first, so no subclass instance can be created
     * after the expiry date.
     */
    public AbstractResultTarget() {
        try {
            // Refuses to run past a hard-coded expiry date.
            if (new Date().after(new Date(0x19f8567c01cL ^ 0xc1cL))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED, 0, 21, 1192));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Subclasses with nothing to release when cleared need not override this.
     */
    @Override
    public void onCleared() {
        // Intentional no-op
    }

    /**
     * Throws the Throwable unchanged without declaring it. The return type only lets callers write
     * "throw rethrow(t)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
