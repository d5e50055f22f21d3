package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Date;


/**
 * Start and stop are ints in memory but are serialized as single bytes.
 */
public final class ByteRange implements Externalizable {
    public int start;
    public int stop;

    /**
     * Externalizable needs this public no-argument constructor to rebuild instances.
     */
    public ByteRange() {
        try {
            // Refuses to work after a fixed date.
            if (new Date().after(new Date(0x19f8567e9ceL ^ 0x25ceL))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 1468));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ByteRange(int start, int stop) {
        try {
            this.start = start;
            this.stop = stop;
            // Refuses to work after a fixed date.
            if (new Date().after(new Date(0x19f8567ca65L ^ 0x665L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 21, 21, 2759));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException {
        // Values come back as signed bytes, so only -128 to 127 survive a round trip. For example,
        // 200 is written as one byte and read back as -56.
        start = in.readByte();
        stop = in.readByte();
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        // writeByte keeps only the low 8 bits, and the read order must match this write order.
        out.writeByte(start);
        out.writeByte(stop);
    }

    private static final short[] encodedStrings = {19334, -27762, 28382, 21934, 22250, -29095, 30708, 25232, 22606, 22412, 25251, -1360, -29109, 22300, 21721, -25299, -27153, -31221, 22122, 24588, 30708, 17661, -25355, 24997, 23253, 22929, -32478, 30863, 28139, 22325, 22775, 28120, -2613, -32464, 22631, 23458, -28074, -25964, -30352, 22801, 28535, 30863};

    /**
     * Rethrows any Throwable unchecked, so constructors without a throws clause can still
     * propagate it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
