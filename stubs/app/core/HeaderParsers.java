// Stand-in for the image library's header parser utilities, written from its caller ByteBufferImageDecoder.
package app.core;

import java.nio.ByteBuffer;
import java.util.List;

public final class HeaderParsers {
    private HeaderParsers() {
    }

    /** The first type a parser recognises, else UNKNOWN. */
    public static ImageType getType(List<HeaderParser> parsers, ByteBuffer buffer) {
        if (buffer == null) {
            return ImageType.UNKNOWN;
        }
        for (HeaderParser parser : parsers) {
            ImageType type = parser.getType(BufferUtils.toReadable(buffer));
            if (type != ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageType.UNKNOWN;
    }

    /** The first orientation a parser knows, else -1. */
    public static int getOrientation(List<HeaderParser> parsers, BufferReader reader) {
        for (HeaderParser parser : parsers) {
            int orientation = parser.getOrientation(BufferUtils.toReadable(reader.buffer), reader.pool);
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }
}
