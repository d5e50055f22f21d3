/*
 * Byte iterator whose nextByte returns each element as a primitive, avoiding boxing.
 */
package app.core;

import java.util.Iterator;

public interface ByteIterator2
        extends Iterator<Byte>
{
    public abstract byte nextByte();
}
