/*
 * Wraps one ByteBuffer as a Resolver: each resolve hands the buffer to a Request and then passes
 * it to BufferUtils.restore.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.nio.ByteBuffer;
import java.util.Date;

public class ByteBufferReader2 implements Resolver {
    private static final short[] ENCODED = {17137, -25863, 26537, 23769, 24477, -30930, 32387, 27623, 20793, 24315, 27604, -3129, -30916, 24171, 23982, -27558, -25448, -28804, 24349, 27003, 32387};
    public final ByteBuffer buffer;

    public ByteBufferReader2(ByteBuffer buffer) {
        try {
            this.buffer = buffer;
            // Refuses to be created after a fixed expiry date.
            if (new Date().after(new Date(0x19f8567d82dL ^ 0x142dL))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED, 0, 21, 3275));
            }
        } catch (Throwable error) {
            // Rethrows whatever the try block raised, including the Throwable from the expiry
            // check, without the constructor declaring a checked exception.
            throw sneakyThrow(error);
        }
    }

    @Override // app.core.Resolver
    public Result resolve(Request processor) {
        try {
            return processor.process(this.buffer);
        } finally {
            // This runs in finally, so restore sees the buffer whether process returns or throws.
            BufferUtils.restore(this.buffer);
        }
    }

    /**
     * The unchecked cast lets a checked Throwable escape as if it were unchecked. The method never
     * returns; its RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
