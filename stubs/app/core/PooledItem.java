// Stand-in for the entry type of ItemPool's map, written from its caller ItemPool.
package app.core;

/** An entry of ItemPool; its callers use no member of it. */
public class PooledItem {
}
