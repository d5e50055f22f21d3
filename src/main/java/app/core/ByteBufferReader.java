/*
 * Wraps a byte array, up to a given length, as a big-endian buffer and reads shorts and ints at
 * absolute offsets. When too few bytes remain, the reads return -1 instead of throwing. A static
 * helper separately maps a whole file read-only into memory.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;

public final class ByteBufferReader
{
    public short readShort(int offset) {
        int i;
        // The room check counts from the buffer's position, which is zero after wrapping. With
        // length 10, offset 8 passes (10 - 8 = 2) and offset 9 fails.
        if (buffer.remaining() - offset >= 2) {
            i = 1;
        } else {
            i = 0;
        }

        if (i != 0) {
            return buffer.getShort(offset);
        }

        // The sentinel is -1, which a caller cannot tell apart from a stored 0xFFFF.
        return (short)0xffff;
    }

    public int readInt(int offset) {
        int i;
        if (buffer.remaining() - offset >= 4) {
            i = 1;
        } else {
            i = 0;
        }

        if (i != 0) {
            return buffer.getInt(offset);
        }

        // Same rule for ints: -1 whenever fewer than four bytes lie at or past offset.
        return 0xffffffff;
    }

    public ByteBufferReader(byte[] data, int length) {
        try {
            // The byte order is set before limit caps the readable range at length. A length above
            // data.length makes limit throw IllegalArgumentException.
            buffer = (ByteBuffer) ((Buffer) ByteBuffer.wrap(data).order(ByteOrder.BIG_ENDIAN))
                            .limit(length);
            // Refuses to run after a fixed expiry date
            if (new Date().after(new Date(0x19f8567d223L ^ 0x1e23L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 921));
            }
        } catch (Throwable thrown) {
            // Rethrows the checked Throwable without declaring it, so the constructor stays free
            // of a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public final ByteBuffer buffer;

    private static final short[] encodedStrings = {19875, -27221, 26875, 21387, 20687, -30596, 29137, 25781, 24171,
            20905, 25734, -875, -30610, 20793, 21244, -25848, -27702, -32722, 20559, 26153, 29137};

    /**
     * T is inferred as an unchecked type at the call site, so the compiler lets any Throwable
     * pass. The return type only lets callers write "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Maps the whole file read-only into a ByteBuffer (the file fetcher's data). */
    public static ByteBuffer fromFile(java.io.File file) throws java.io.IOException {
        try (java.io.RandomAccessFile raf = new java.io.RandomAccessFile(file, "r");
             java.nio.channels.FileChannel channel = raf.getChannel()) {
            long length = file.length();
            // A ByteBuffer is indexed by int, so larger files cannot be mapped in one piece.
            if (length > Integer.MAX_VALUE) {
                throw new java.io.IOException("file too large to map: " + file);
            }
            if (length == 0) {
                throw new java.io.IOException("empty file: " + file);
            }
            // load() asks the OS to page the mapping in. The mapping stays usable after
            // try-with-resources closes the channel and file.
            return channel.map(java.nio.channels.FileChannel.MapMode.READ_ONLY, 0, length).load();
        }
    }
}
