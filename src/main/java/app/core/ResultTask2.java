/*
 * A generic contract that yields a value of type T from load and has a separate recycle call.
 */
package app.core;

public interface ResultTask2<T> {
    T load();

    void recycle();
}
