package app.core;

/**
 * Single-method value transformation with unconstrained input and output types.
 */
public interface Converter {
    Object convert(Object value);
}
