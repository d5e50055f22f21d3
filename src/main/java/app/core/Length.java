/*
 * Holds a float magnitude and an int unit code, and converts the pair to pixels. The converters
 * switch on LengthUnitSwitch.map, indexed by HookLibLoader.decrementChecked(unit). Fixed factors
 * assume 96 per inch. The percentage forms instead test the raw unit for 9 and scale by the view
 * bounds from ArcMath or by a given reference. Both constructors throw after a fixed instant.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;


public class Length implements Cloneable {
    private static final short[] ENCODED_LENGTH_MSG = {20476, -26636, 27300, 20948, 21136, -30173, 29582, 26346, 23604, 21494, 26329, -310, -30159, 21350, 20643, -26281, -28267, -32143, 21008, 25718, 29582, 19010, -28086, 28442, 21610, 22318, -28771, 30256, 25428, 22922, 22088, 25447, -1164, -28785, 22232, 21789, -25367, -27605, -30769, 22446, 25032, 30256};
    public float value;
    public int unit;

    public Length(float value) {
        try {
            this.value = value;
            // The single-argument form defaults the unit code to 1.
            this.unit = 1;
            // refuses construction after a fixed cutoff date
            if (new Date().after(new Date(0x19f8567cf65L ^ 0x365L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_LENGTH_MSG, 0, 21, 454));
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public Length(float value, int unit) {
        try {
            this.value = value;
            this.unit = unit;
            // refuses construction after a fixed cutoff date
            if (new Date().after(new Date(0x19f8567dab0L ^ 0x16b0L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_LENGTH_MSG, 21, 21, 1144));
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public float toPx(ArcMath state) {
        float value;
        float value2;
        // The case comes from the map, not from the unit code itself. Cases 2 to 4 fall through to
        // the shared product value * value2 after the switch.
        switch (LengthUnitSwitch.map[HookLibLoader.decrementChecked(this.unit)]) {
            case 1:
                return this.value;
            case 2:
                value = this.value;
                value2 = state.renderState.paint.getTextSize();
                break;
            case 3:
                value = this.value;
                // Case 2 uses the full text size of the paint, and case 3 uses half of it: a value
                // of 2 with size 16 gives 32 and 16.
                value2 = state.renderState.paint.getTextSize() / 2.0f;
                break;
            case 4:
                value = this.value;
                value2 = 96.0f;
                break;
            case 5:
                // Case 5 divides by 2.54: a value of 2.54 gives 96. Cases 6 to 8 divide 96 by
                // 25.4, 72 and 6 in the same way.
                return this.value * 96.0f / 2.54f;
            case 6:
                return this.value * 96.0f / 25.4f;
            case 7:
                return this.value * 96.0f / 72.0f;
            case 8:
                return this.value * 96.0f / 6.0f;
            case 9:
                FloatBounds bbox = state.getViewBounds();
                // With no view bounds, the raw value is returned unscaled.
                if (bbox == null) {
                    return this.value;
                }
                // Percentage of the view width: a value of 50 with a width of 200 gives 100.
                return (this.value * bbox.width) / 100.0f;
            default:
                return this.value;
        }
        return value * value2;
    }

    public float percentOfToPx(float pct) {
        // Uses the same map, but for cases 4 to 8 it multiplies by the caller's pct in place of
        // 96. Cases 1 to 3 and unknown cases return the value unchanged.
        switch (LengthUnitSwitch.map[HookLibLoader.decrementChecked(this.unit)]) {
            case 1:
                return this.value;
            case 2:
            case 3:
            default:
                return this.value;
            case 4:
                return this.value * pct;
            case 5:
                return (this.value * pct) / 2.54f;
            case 6:
                return (this.value * pct) / 25.4f;
            case 7:
                return (this.value * pct) / 72.0f;
            case 8:
                return (this.value * pct) / 6.0f;
        }
    }

    public float toPxDiagonal(ArcMath state) {
        // Tests the raw unit code for 9, not the mapped case. Other units fall back to toPx.
        if (this.unit == 9) {
            FloatBounds bbox = state.getViewBounds();
            if (bbox == null) {
                return this.value;
            }
            // For square bounds the formula below would give the width anyway, so the square root
            // is skipped.
            if (bbox.width == bbox.height) {
                return (this.value * bbox.width) / 100.0f;
            }
            // The diagonal divided by √2: width 300 and height 400 give 500 / 1.414 ≈ 353.6, so a
            // value of 10 yields about 35.4.
            float diag = (float) (Math.sqrt((bbox.height * bbox.height) + (bbox.width * bbox.width)) / 1.414213562373095d);
            return (this.value * diag) / 100.0f;
        }
        return toPx(state);
    }

    public float toPxPercent(ArcMath state, float relativeTo) {
        if (this.unit == 9) {
            // Percentage of the caller's reference: a value of 25 with relativeTo 80 gives 20.
            return (this.value * relativeTo) / 100.0f;
        }
        return toPx(state);
    }

    public float toPxHeight(ArcMath state) {
        if (this.unit == 9) {
            FloatBounds bbox = state.getViewBounds();
            if (bbox == null) {
                return this.value;
            }
            // Like the width case, but it scales by the height of the view bounds.
            return (this.value * bbox.height) / 100.0f;
        }
        return toPx(state);
    }

    public boolean isNegative() {
        // -0.0f and NaN both give false.
        return this.value < 0.0f;
    }

    public boolean isZero() {
        // Exact float compare: -0.0f counts as zero, and tiny nonzero values do not.
        return this.value == 0.0f;
    }

    @Override
    public String toString() {
        // The number is followed directly by the text that HookLibLoader.lookupState returns for
        // the unit code.
        return String.valueOf(this.value) + HookLibLoader.lookupState(this.unit);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
