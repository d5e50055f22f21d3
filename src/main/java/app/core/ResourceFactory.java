/*
 * A ResourceSupplier of SuppliedResource. Its constructor throws once the current time is past a
 * fixed instant.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

public class ResourceFactory implements ResourceSupplier<SuppliedResource> {
    private static final short[] ENCODED = {19438, -27674, 28342, 21958, 22146, -29135, 30620, 25336, 22566, 22500, 25291, -1320, -29149, 22388, 21681, -25275, -27257, -31133, 22018, 24676, 30620};

    public ResourceFactory() {
        try {
            // Refuses to be created after a fixed expiry date.
            if (new Date().after(new Date(0x19f8567d05aL ^ 0x1c5aL))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED, 0, 21, 1492));
            }
        } catch (Throwable error) {
            // Rethrows the Throwable unchanged, so the constructor declares no checked exception.
            throw sneakyThrow(error);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
