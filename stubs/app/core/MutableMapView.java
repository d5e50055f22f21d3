// Stand-in for the writable view of a map field, written from its callers in app/core.
package app.core;

public interface MutableMapView<K, V> {
    V put(K key, V value);
}
