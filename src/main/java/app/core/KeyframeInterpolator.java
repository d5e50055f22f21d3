/*
 * Evaluates a float value along a chain of FloatValue keyframes for a progress t. Two keyframes
 * use a cached start, end and difference and the chain's own interpolator; longer chains find the
 * keyframe pair around t and apply that pair's later keyframe's interpolator. When owner is set it
 * computes the blend from the fraction and the two end values; otherwise plain linear blending is
 * used. Values of t at or below 0, or at or above 1, extrapolate from the first or last pair.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.ArrayList;
import java.util.Date;

public class KeyframeInterpolator extends InterpolatorChain {
    private static final short[] encodedStrings15 = {19711, -27401, 27047, 21207, 20883, -30432, 28813, 26089, 24375, 20725, 26074, -567, -30414, 20581, 21408, -26028, -28010, -32398, 20755, 26485, 28813};
    /**
     * Cached once from the first two keyframes; later changes to those keyframes are not seen by
     * the two-keyframe path.
     */
    public float startValue;
    public float endValue;
    public float deltaValue;
    public boolean needsInit = true;

    /**
     * Needs at least two keyframes: every branch reads items 0 and 1 or the last two items.
     */
    public float interpolate(float t) {
        if (this.count == 2) {
            if (this.needsInit) {
                this.needsInit = false;
                this.startValue = ((FloatValue) this.items.get(0)).value;
                this.endValue = ((FloatValue) this.items.get(1)).value;
                this.deltaValue = this.endValue - this.startValue;
            }
            float s = t;
            if (this.interpolator != null) {
                s = this.interpolator.getInterpolation(t);
            }
            if (this.owner == null) {
                // Example: start 10, end 30, delta 20, t 0.25 and no interpolator gives 10 + 0.25
                // * 20 = 15.
                return this.startValue + (s * this.deltaValue);
            }
            return ((Number) this.owner.evaluate(s, Float.valueOf(this.startValue), Float.valueOf(this.endValue))).floatValue();
        } else if (t <= 0.0f) {
            FloatValue prev = (FloatValue) this.items.get(0);
            FloatValue next = (FloatValue) this.items.get(1);
            float startValue = prev.value;
            float endValue = next.value;
            float startPosition = prev.position;
            float endPosition = next.position;
            float s2 = t;
            // The keyframe's interpolator reshapes the raw t first, and the result is then mapped
            // into the span between the two positions.
            if (next.interpolator != null) {
                s2 = next.interpolator.getInterpolation(t);
            }
            // The fraction can fall below 0 here, so the result extrapolates past the first value
            // rather than clamping to it.
            float s3 = (s2 - startPosition) / (endPosition - startPosition);
            if (this.owner == null) {
                return ((endValue - startValue) * s3) + startValue;
            }
            return ((Number) this.owner.evaluate(s3, Float.valueOf(startValue), Float.valueOf(endValue))).floatValue();
        } else if (t >= 1.0f) {
            // Uses the last two keyframes so values past 1 extend the final segment.
            FloatValue prev2 = (FloatValue) this.items.get(this.count - 2);
            FloatValue next2 = (FloatValue) this.items.get(this.count - 1);
            float startValue2 = prev2.value;
            float endValue2 = next2.value;
            float startPosition2 = prev2.position;
            float endPosition2 = next2.position;
            float s4 = t;
            if (next2.interpolator != null) {
                s4 = next2.interpolator.getInterpolation(t);
            }
            float s5 = (s4 - startPosition2) / (endPosition2 - startPosition2);
            if (this.owner == null) {
                return ((endValue2 - startValue2) * s5) + startValue2;
            }
            return ((Number) this.owner.evaluate(s5, Float.valueOf(startValue2), Float.valueOf(endValue2))).floatValue();
        } else {
            FloatValue prev3 = (FloatValue) this.items.get(0);
            // Walks the keyframes in list order, so positions are expected to increase. Example:
            // positions 0, 0.5, 1 and values 0, 10, 40 with t 0.75 skip the 0.5 keyframe, give
            // fraction (0.75 - 0.5) / 0.5 = 0.5 and return 10 + 30 * 0.5 = 25.
            for (int i = 1; i < this.count; i++) {
                FloatValue next3 = (FloatValue) this.items.get(i);
                if (t < next3.position) {
                    float s6 = t;
                    if (next3.interpolator != null) {
                        s6 = next3.interpolator.getInterpolation(t);
                    }
                    float s7 = (s6 - prev3.position) / (next3.position - prev3.position);
                    float startValue3 = prev3.value;
                    float endValue3 = next3.value;
                    if (this.owner == null) {
                        return ((endValue3 - startValue3) * s7) + startValue3;
                    }
                    return ((Number) this.owner.evaluate(s7, Float.valueOf(startValue3), Float.valueOf(endValue3))).floatValue();
                }
                prev3 = next3;
            }
            // Reached only when no keyframe position exceeds t; the last keyframe's value is
            // returned as is.
            return ((Number) this.items.get(this.count - 1).getValue()).floatValue();
        }
    }

    /**
     * Runs the date check after the superclass has stored the keyframes, raising its error through
     * sneakyThrow.
     */
    public KeyframeInterpolator(FloatValue... values) {
        super(values);
        try {
            // Stops working after a fixed cut-off date.
            if (new Date().after(new Date(0x19f8567c03aL ^ 0xc3aL))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings15, 0, 21, 709));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds a new interpolator from copyState copies of each keyframe, so the clone does not
     * share the list's entries; the cached start and end values are rebuilt on the clone's first
     * two-keyframe call.
     */
    @Override
    public KeyframeInterpolator clone() {
        ArrayList<AnimationState> values = this.items;
        int count = values.size();
        FloatValue[] newValues = new FloatValue[count];
        for (int i = 0; i < count; i++) {
            newValues[i] = (FloatValue) values.get(i).copyState();
        }
        return new KeyframeInterpolator(newValues);
    }

    /**
     * Rethrows a checked Throwable without declaring it, because the cast to T is unchecked.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
