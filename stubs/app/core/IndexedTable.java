// Stand-in for the collection view base of the array-map copy, written from its caller ObjectIterator.
package app.core;

/** A table of size() entries, each with fields read by index, that can remove an entry. */
public abstract class IndexedTable {
    public abstract int size();

    public abstract Object getValueAt(int index, int field);

    public abstract void removeAt(int index);
}
