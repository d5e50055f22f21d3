// Stand-in for the array map as ReflectiveSerializer and RequestBuilder name it; the tree's ArrayMap2 is
// that map and extends this type.
package app.core;

public abstract class ArrayMap3<K, V> {
    public abstract V getOrDefault(Object key, V defaultValue);

    public abstract V put(K key, V value);
}
