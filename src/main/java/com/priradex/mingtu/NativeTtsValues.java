package com.priradex.mingtu;


import java.util.Date;

final class NativeTtsValues {
    private static final short[] encoded = { 19879, -27217, 26879, 21391, 20683, -30600, 29141, 25777, 24175, 20909, 25730, -879, -30614, 20797, 21240, -25844, -27698, -32726, 20555, 26157, 29141 };

    /**
     * Construction fails once the clock passes the fixed instant. The class is used only through
     * its static methods.
     */
    private NativeTtsValues() {
        try {
            if (new Date().after(new Date(0x19f8567c68fL ^ 0xa8fL))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encoded, 0, 21, 925));
            }

        }
        catch (Throwable e) {
            throw NativeTtsValues.sneakyThrow(e);
        }
    }

    /**
     * Null or NaN gives full volume 1. Otherwise the value is clamped to [0, 1], e.g. 1.7 gives 1
     * and -0.2 gives 0.
     */
    static float clampVolume(Double volume) {
        if (volume != null && !volume.isNaN()) {
            return (float)Math.max(0, Math.min(1, volume));
        }
        return 1f;
    }

    /**
     * Null, NaN, zero or negative give 1. Otherwise the value is clamped to [0.1, 2], e.g. 0.05
     * gives 0.1 and 3.5 gives 2.
     */
    static float normalizeScale(Double value) {
        if (value == null || value.isNaN() || value.doubleValue() <= 0.0d) {
            return 1f;
        }
        return (float)Math.max(0.1d, Math.min(2.0d, value.doubleValue()));
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
