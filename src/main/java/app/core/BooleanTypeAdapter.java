package app.core;

import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

import com.priradex.mingtu.MingtuTextCodec;

/**
 * Adapter that reads and writes {@link AtomicBoolean} values.
 */
public class BooleanTypeAdapter extends ValueAdapter2 {
    private static final short[] ENCODED = {19864, -27248, 26816, 21424, 20724, -30649, 29162, 25742, 24144, 20882,
            25789, -850, -30635, 20738, 21191, -25805, -27663, -32747, 20596, 26130, 29162};

    public BooleanTypeAdapter() {
        try {
            // Refuses to run past a hard-coded expiry date.
            if (new Date().after(new Date(0x19f8567e95fL ^ 0x255fL))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED, 0, 21, 930));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Each read builds a new AtomicBoolean, so decoded values never share one flag instance.
     */
    @Override
    public Object read(JsonReader in) {
        return new AtomicBoolean(in.nextBoolean());
    }

    @Override
    public void write(JsonWriter ows, Object value) {
        // Any non-AtomicBoolean value fails this cast with ClassCastException, and a null value
        // fails at get().
        AtomicBoolean typedValue = (AtomicBoolean) value;
        ows.value(typedValue.get());
    }

    /**
     * Throws the Throwable unchanged without declaring it. The return type only lets callers write
     * "throw rethrow(t)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
