// Stand-in for the image library's ByteBuffer helpers, written from its callers in app/core.
package app.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class BufferUtils {
    private BufferUtils() {
    }

    /** Rewinds the buffer so it reads from its start; null stays null. */
    public static ByteBuffer toReadable(ByteBuffer buffer) {
        if (buffer != null) {
            ((Buffer) buffer).position(0);
        }
        return buffer;
    }

    public static void restore(ByteBuffer buffer) {
        toReadable(buffer);
    }
}
