// Stand-in for a ByteSequence over a byte array, written from its callers in app/core.
package app.core;

public final class ByteArrayView implements ByteSequence {
    private final byte[] bytes;

    public ByteArrayView(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public byte getByte(int index) {
        return bytes[index];
    }

    @Override
    public int size() {
        return bytes.length;
    }
}
