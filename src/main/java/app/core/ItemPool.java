/*
 * Holds an IntObjectMap of PooledItem entries that each instance creates empty, plus one static
 * ServiceFactory shared as a ComponentProvider; reset overrides the ParamsHolder hook.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;
import java.util.Objects;

public class ItemPool extends ParamsHolder {
    private static final short[] ENCODED = {19685, -27411, 27069, 21197, 20873, -30406, 28823, 26099, 24365, 20719, 26048, -557, -30424, 20607, 21434, -26034, -28020, -32408, 20745, 26479, 28823};
    /**
     * Created once when the class loads and shared by every ItemPool.
     */
    public static final ComponentProvider DEFAULT_FACTORY = new ServiceFactory();
    public IntObjectMap<PooledItem> items;

    @Override // app.core.ParamsHolder
    public void reset() {
        IntObjectMap<PooledItem> map = this.items;
        if (map.size > 0) {
            Objects.requireNonNull(map.values[0]);
            throw null;
        }
        Object[] values = map.values;
        for (int i = 0; i < map.size; i++) {
            values[i] = null;
        }
        map.size = 0;
    }

    public ItemPool() {
        this.items = new IntObjectMap<>();
        try {
            // Refuses to be created after a fixed expiry date.
            if (new Date().after(new Date(0x19f8567d0ceL ^ 0x1cceL))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED, 0, 21, 735));
            }
        } catch (Throwable error) {
            // Rethrows the expiry Throwable unchanged, so the constructor needs no throws clause.
            throw sneakyThrow(error);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
