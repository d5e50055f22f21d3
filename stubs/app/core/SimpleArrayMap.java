// Stand-in for the array map's collection views base, written from ValueCollection: a map's entries by
// index, where which 0 is the key and 1 the value. ObjectIterator walks it as the IndexedTable it is.
package app.core;

import java.lang.reflect.Array;

public abstract class SimpleArrayMap extends IndexedTable {
    public abstract int getSize();

    public abstract Object getEntry(int index, int which);

    public abstract int indexOfValue(Object value);

    @Override
    public abstract void removeAt(int index);

    @Override
    public int size() {
        return getSize();
    }

    @Override
    public Object getValueAt(int index, int field) {
        return getEntry(index, field);
    }

    public abstract void removeAllEntries();

    public Object[] toArray(int which) {
        Object[] result = new Object[getSize()];
        for (int i = 0; i < result.length; i++) {
            result[i] = getEntry(i, which);
        }
        return result;
    }

    /** Fills array when it is large enough (null after the last entry), else a new one of its type. */
    public Object[] toArray(Object[] array, int which) {
        int size = getSize();
        if (array.length < size) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        }
        for (int i = 0; i < size; i++) {
            array[i] = getEntry(i, which);
        }
        if (array.length > size) {
            array[size] = null;
        }
        return array;
    }
}
