package app.core;

/**
 * Supplies items and tests items given back to it.
 */
public interface ItemSource<T> {

    /**
     * Returns the next item.
     */
    T next();

    /**
     * Tests the given item.
     */
    boolean test(T key);
}
