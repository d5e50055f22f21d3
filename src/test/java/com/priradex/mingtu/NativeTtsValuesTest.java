/*
 * Pins exact float results: volume stays in 0 to 1 with full volume for null or NaN; rate and
 * pitch stay in 0.1 to 2 with 1 for null, NaN, zero or negatives.
 */
package com.priradex.mingtu;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The volume, rate and pitch rules that NativeTextToSpeech's speak rests on.
 */
public class NativeTtsValuesTest {

    @Test
    public void volumeIsClampedAndDefaultsToFull() {
        assertEquals(1f, NativeTtsValues.clampVolume(null), 0f);
        assertEquals(1f, NativeTtsValues.clampVolume(Double.NaN), 0f);
        assertEquals(1f, NativeTtsValues.clampVolume(1.7), 0f);
        assertEquals(0f, NativeTtsValues.clampVolume(-0.2), 0f);
        assertEquals(0.5f, NativeTtsValues.clampVolume(0.5), 0f);
    }

    @Test
    public void rateAndPitchAreClampedAndDefaultToOne() {
        assertEquals(1f, NativeTtsValues.normalizeScale(null), 0f);
        assertEquals(1f, NativeTtsValues.normalizeScale(Double.NaN), 0f);
        // Zero and negative scales fall back to 1 rather than rising to the 0.1 floor that 0.05 is
        // raised to.
        assertEquals(1f, NativeTtsValues.normalizeScale(0.0), 0f);
        assertEquals(1f, NativeTtsValues.normalizeScale(-1.0), 0f);
        assertEquals(0.1f, NativeTtsValues.normalizeScale(0.05), 0f);
        assertEquals(2f, NativeTtsValues.normalizeScale(3.5), 0f);
        assertEquals(1.5f, NativeTtsValues.normalizeScale(1.5), 0f);
    }
}
