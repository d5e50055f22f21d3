package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

/**
 * Wraps a {@link ByteString} as a {@link ByteSequence}.
 */
public class ByteSequenceWrapper implements ByteSequence {
    private static final short[] ENCODED = {19129, -27983, 28641, 21649, 22485, -28826, 30411, 25519, 22897, 22195,
            25500, -1137, -28812, 22051, 21990, -25582, -27440, -30924, 22357, 24883, 30411};

    /**
     * The field is assigned before the expiry check and stored as given. A null ByteString is not
     * rejected here; it fails on the first getByte or size call.
     */
    public ByteSequenceWrapper(ByteString data) {
        try {
            this.data = data;
            // Refuses to run past a hard-coded expiry date.
            if (new Date().after(new Date(0x19f8567d00aL ^ 0x1c0aL))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED, 0, 21, 1155));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public byte getByte(final int index) {
        // Index bounds are not checked here; the index goes straight to byteAt.
        return this.data.byteAt(index);
    }
    @Override
    public int size() {
        return this.data.size();
    }

    /**
     * Throws the Throwable unchanged without declaring it. The return type only lets callers write
     * "throw rethrow(t)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // The data to be wrapped
    public final ByteString data;
}
