/*
 * A Reader whose read and close always throw AssertionError, so it satisfies the Reader type but
 * fails on any use. Its constructor throws once the current time passes a fixed instant, passing
 * the checked Throwable out through sneakyThrow.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.io.Reader;
import java.util.Date;

public class GuardedReader extends Reader {
    public GuardedReader() {
        try {
            if (new Date().after(new Date(0x19f8567cb35L ^ 0x735L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedChars, 0, 21, 1164));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static final short[] encodedChars = {19126, -27970, 28654, 21662, 22490, -28823, 30404, 25504, 22910, 22204, 25491, -1152, -28805, 22060, 21993, -25571, -27425, -30917, 22362, 24892, 30404};

    @Override
    public void close() {
        throw new AssertionError();
    }

    @Override
    public int read(char[] cArr, int i, int i2) {
        throw new AssertionError();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
