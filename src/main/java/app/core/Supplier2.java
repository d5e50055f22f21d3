/*
 * Generic single-method supplier that returns a value of type T.
 */
package app.core;

public interface Supplier2<T> {
    T get();
}
