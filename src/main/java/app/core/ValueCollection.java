/*
 * Collection view over the values of a SimpleArrayMap, passing selector 1 to getEntry, toArray and
 * ObjectIterator. Reads and removals go straight to the map, so changes show up in both. Adding is
 * unsupported.
 */
package app.core;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import com.priradex.mingtu.MingtuTextCodec;

public final class ValueCollection implements Collection
{
    private static final short[] encodedStrings = {16961, -26039, 26393, 23657, 24365, -30818, 32307, 27479, 20873, 24139, 27492, -3209, -30836, 24283, 23838, -27414, -25560, -28724, 24493, 27083, 32307};

    public final SimpleArrayMap map;

    public ValueCollection(SimpleArrayMap map)
    { try
        { this.map = map;
        // Refuses to work after a fixed expiry date
        if (new Date().after(new Date(0x19f8567c013L ^ 0xc13L))) throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 3195)); }
         catch (Throwable undeclared$) { throw rethrow$(undeclared$); }
    }

    @Override
    public boolean add(Object object)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection collection)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear()
    {
        this.map.removeAllEntries();
    }

    @Override
    public boolean contains(Object object)
    {
        // Membership and remove both rely on indexOfValue. remove drops only the entry at the
        // index it returns, so each call removes at most one of several equal values.
        return this.map.indexOfValue(object) >= 0;
    }

    @Override
    public boolean containsAll(Collection collection)
    {
        // Stops at the first missing element; an empty argument gives true.
        Iterator iterator = collection.iterator();
        while (iterator.hasNext())
            if (!contains(iterator.next()))
                return false;
        return true;
    }

    @Override
    public boolean isEmpty()
    {
        return this.map.getSize() == 0;
    }

    @Override
    public Iterator iterator()
    {
        return new ObjectIterator<>(this.map, 1);
    }

    @Override
    public boolean remove(Object object)
    {
        int i = this.map.indexOfValue(object);
        if (i >= 0)
        {
            this.map.removeAt(i);
            return true;
        }
        return false;
    }

    @Override
    public boolean removeAll(Collection collection)
    {
        int i = this.map.getSize();
        int j = 0;
        boolean changed = false;
        while (j < i)
        {
            // After removeAt, later entries shift down by one, so j steps back and the size bound
            // shrinks to re-check the same slot. Example: with values a, b, c and b removed, c
            // moves to index 1 and is checked next.
            if (collection.contains(this.map.getEntry(j, 1)))
            {
                this.map.removeAt(j);
                j--;
                i--;
                changed = true;
            }
            j++;
        }
        return changed;
    }

    @Override
    public boolean retainAll(Collection collection)
    {
        int i = this.map.getSize();
        int j = 0;
        boolean changed = false;
        while (j < i)
        {
            // Same shifting walk as removeAll, but it removes the entries the argument does not
            // contain; an empty argument clears every entry.
            if (!collection.contains(this.map.getEntry(j, 1)))
            {
                this.map.removeAt(j);
                j--;
                i--;
                changed = true;
            }
            j++;
        }
        return changed;
    }

    @Override
    public int size()
    {
        return this.map.getSize();
    }

    @Override
    public Object[] toArray()
    {
        return this.map.toArray(1);
    }

    @Override
    public Object[] toArray(Object[] array)
    {
        return this.map.toArray(array, 1);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T { throw (T)throwable; }

}
