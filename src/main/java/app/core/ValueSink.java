/*
 * Single-method callback that receives one value of type T.
 */
package app.core;

public interface ValueSink<T> {
 void accept(T t);
}
