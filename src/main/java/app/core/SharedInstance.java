/*
 * Provides one eagerly created, shared BaseOperation instance.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

public class SharedInstance extends BaseOperation {
    private static final short[] encodedShorts = {17745, -25255, 24585, 23417, 22589, -32626, 31011, 27719, 22169, 22875,
            27764, -2969, -32612, 22987, 23054, -27654, -25800, -30500, 22717, 28379, 31011};

    /**
     * Created during class initialization, so a failing date check in the constructor surfaces as
     * ExceptionInInitializerError on first use of the class; the public constructor still allows
     * further instances.
     */
    public static SharedInstance instance = new SharedInstance();

    public SharedInstance() {
        try {
            // Refuses to construct after a fixed expiry date.
            if (new Date().after(new Date(0x19f8567d94dL ^ 0x154dL))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 0, 21, 2923));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
