/*
 * Converts a start reading from SystemClock.elapsedRealtimeNanos into elapsed milliseconds.
 * NANOS_TO_MILLIS is 1e-6, so a gap of 2,500,000 ns gives 2.5.
 */
package app.core;

import android.os.SystemClock;

public final class ElapsedTimer {
    public static final int ZERO;

    public static double elapsedMillis(long nanoStart) {
        long nanoNow = SystemClock.elapsedRealtimeNanos();
        return (nanoNow - nanoStart) * NANOS_TO_MILLIS;
    }

    public static final double NANOS_TO_MILLIS;

    static {
        ZERO = 0;
        NANOS_TO_MILLIS = 1.0d / Math.pow(10.0d, 6.0d);
    }
}
