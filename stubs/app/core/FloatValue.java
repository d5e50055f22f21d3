// Stand-in for the float keyframe of the property-animation copy, written from its callers KeyframeInterpolator and PropertyValuesHolder2.
package app.core;

/** A float value at a position (fraction 0 to 1) of an animation. */
public class FloatValue extends AnimationState {
    public float position;
    public float value;

    public FloatValue(float position) {
        this.position = position;
    }

    public FloatValue(float position, float value) {
        this.position = position;
        this.value = value;
    }

    @Override
    public void writeValue(Object v) {
        value = ((Number) v).floatValue();
    }

    @Override
    public Object readValue() {
        return value;
    }

    @Override
    public AnimationState copyState() {
        FloatValue copy = new FloatValue(position, value);
        copy.interpolator = interpolator;
        return copy;
    }
}
