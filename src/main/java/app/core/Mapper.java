package app.core;

/**
 * Declares no methods; it only carries the two type parameters.
 */
public interface Mapper<F, T> {
}
