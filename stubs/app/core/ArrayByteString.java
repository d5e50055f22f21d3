// Stand-in for the protobuf runtime's array-backed ByteString, written from its callers in app/core.
package app.core;

/** A ByteString over the given array, which is taken without copying. */
public final class ArrayByteString extends ByteString {
    public ArrayByteString(byte[] bytes) {
        super(bytes);
    }
}
