// Stand-in for the int-keyed array map of the androidx collection copy, written from its callers ItemPool and ServiceDumper.
package app.core;

/** Parallel arrays of int keys and values; the first size entries are in use. */
public class IntObjectMap<T> {
    public int[] keys = new int[10];
    public Object[] values = new Object[10];
    public int size;
}
