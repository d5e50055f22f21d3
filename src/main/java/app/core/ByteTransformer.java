/*
 * Contract for turning a slice of a byte array, given by offset and length, into a byte array
 * result.
 */
package app.core;

public interface ByteTransformer {
    public byte[] transform(byte[] buffer, int offset, int length);
}
