/*
 * Marker4 implementation whose constructor takes a TaskStarter and runs the shared date check. It
 * throws a Throwable with a decoded message once the fixed instant has passed.
 */
package app.core;

import java.util.Date;

import com.priradex.mingtu.MingtuTextCodec;

public class Task implements Marker4 {
    private static final short[] encodedChars = {18901,-28195,27789,22525,21689,-29686,30119,24771,23069,21983,24816,-1821,-29672,21839,22154,-24706,-26692,-31656,21561,25183,30119};
    public Task(TaskStarter starter) {
        try {
            if (new Date().after(new Date(0x1259^0x19f8567de59L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedChars,0,21,2031));
            }
        } catch (Throwable e) {
            // The catch also receives the Throwable thrown just above and passes it on unchanged.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
