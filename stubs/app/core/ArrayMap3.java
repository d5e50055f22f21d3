// Stand-in for the array map the image and reflection code cache lookups in (getOrDefault, put): the tree's simple
// array map, ArrayMap2, under the name these callers use.
package app.core;

public class ArrayMap3<K, V> extends ArrayMap2<K, V> {
}
