/*
 * Supplies byte arrays for an ArrayAllocatorFactory. It draws them from a ValueStore when one is
 * held, and otherwise allocates fresh ones. The constructor only stores its two arguments and
 * fails after a fixed date.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

public final class ByteArrayFactory implements ArrayAllocatorFactory {
    private static final short[] ENCODED_TEXT = {19698, -27398, 27050, 21210, 20894, -30419, 28800, 26084, 24378, 20728,
            26071, -572, -30401, 20584, 21421, -26023, -28005, -32385, 20766, 26488, 28800};
    public final BitmapPool2 pool;
    public final ValueStore store;

    public ByteArrayFactory(BitmapPool2 pool, ValueStore store) {
        try {
            this.pool = pool;
            this.store = store;
            // Refuses to construct after a fixed date.
            if (new Date().after(new Date(0x19f8567ed6aL ^ 0x216aL))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_TEXT, 0, 21, 712));
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * With a null store, each call returns a new zero-filled array of exactly length bytes.
     * Otherwise the request goes to store.getExtension, with byte[].class as the requested type.
     */
    public byte[] allocate(int length) {
        return this.store == null ? new byte[length] : this.store.getExtension(length, byte[].class);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
