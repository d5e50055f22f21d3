// Stand-in for the type evaluator of the property-animation copy, written from its callers (PropertyValuesHolder2, InterpolatorChain, KeyframeInterpolator).
package app.core;

/** The value at a fraction between a start and an end value. */
public interface TypeConverter {
    Object evaluate(float fraction, Object startValue, Object endValue);
}
