// Stand-in for the number evaluators of the property-animation copy, written from its caller PropertyValuesHolder2.
package app.core;

/**
 * Linear evaluation between two numbers: kind 10 gives a rounded-down Integer, other kinds a
 * Float. For example 0.5 between 0 and 3 is 1 (kind 10) or 1.5.
 */
public class PrimitiveTypeConverter implements TypeConverter {
    public final int kind;

    public PrimitiveTypeConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        float start = ((Number) startValue).floatValue();
        float value = start + fraction * (((Number) endValue).floatValue() - start);
        return kind == 10 ? (Object) (int) value : (Object) value;
    }
}
