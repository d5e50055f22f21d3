/*
 * Callback that accepts one LinkedNode typed with the same K and V.
 */
package app.core;

public interface ValueConsumer<K,V>
{
	void accept(LinkedNode<K,V> value);
}
