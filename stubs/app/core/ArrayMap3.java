// Stand-in for the array map that ArrayMap2 (a simple array map) underlies; it adds nothing the callers use.
package app.core;

public class ArrayMap3<K, V> extends ArrayMap2<K, V> {
}
