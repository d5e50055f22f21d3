// Stand-in for the image library's image header parser, written from its callers in app/core.
package app.core;

import java.nio.ByteBuffer;

public interface HeaderParser {
    ImageType getType(ByteBuffer buffer);

    /** The EXIF orientation, or -1 when unknown. */
    int getOrientation(ByteBuffer buffer, ArrayPool pool);
}
