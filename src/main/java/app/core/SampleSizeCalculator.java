/*
 * A MetricsBase whose sample size is always 2, whatever the input. Its scale factor is the larger
 * of two ratios. The constructor throws once a fixed instant has passed.
 */
package app.core;

import java.util.Date;

import com.priradex.mingtu.MingtuTextCodec;

public class SampleSizeCalculator extends MetricsBase {
    public SampleSizeCalculator() {
        try {
            if (new Date().after(new Date(0x19f8567d1f0L ^ 0x1df0L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedChars2, 0, 21, 2795));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static final short[] encodedChars2 = {17617, -25383, 24969, 23289, 22973, -32498, 30883, 28103, 22297, 22747, 28148, -2585, -32484, 22603, 23438, -28038, -25928, -30372, 22845, 28507, 30883};

    @Override
    public int getSampleSize(int i, int i2, int i3, int i4) {
        return 2;
    }

    @Override
    public float getScaleFactor(int i, int i2, int i3, int i4) {
        // Example: i=100, i2=200, i3=50, i4=150 gives max(0.5, 0.75) = 0.75. A zero i or i2 gives
        // Infinity or NaN from float division, not an exception.
        return Math.max((float) i3 / i, (float) i4 / i2);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
