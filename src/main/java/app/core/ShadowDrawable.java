/*
 * Helpers for drawable corner offsets that add (1 − cos 45°) times min to a radius when enabled is
 * set.
 */
package app.core;

import android.annotation.TargetApi;
import android.graphics.drawable.Drawable;

@TargetApi(9)
public abstract class ShadowDrawable extends Drawable {
    public static final double COS_45 = Math.cos(Math.toRadians(45.0d));

    public static float offsetForCorner(float radius, float min, boolean enabled) {
        float value = radius;
        if (enabled) {
            value = (float) ((1.0d - COS_45) * min + radius);
        }
        return value;
    }

    public static float offsetForScaledCorner(float radius, float min, boolean enabled) {
        // Multiplies the radius by 1.5 first; for example, radius 4, min 10 and enabled give 6 +
        // 0.2929 × 10 ≈ 8.93.
        float scaled = radius * 1.5f;
        float value = scaled;
        if (enabled) {
            value = (float) ((1.0d - COS_45) * min + scaled);
        }
        return value;
    }
}
