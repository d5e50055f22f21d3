/*
 * Single-method contract that maps a value of type T to an int.
 */
package app.core;

public interface IntExtractor<T> {
    int extract(T val);
}
