// Stand-in for the image library's image header parser as InputStreamParser (orientation from a stream) and
// ByteBufferReader2 (image type from a buffer) ask it; the same parser is HeaderParser to ComponentRegistry2.
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface Request {
    int process(InputStream stream, ValueStore pool) throws IOException;

    Result process(ByteBuffer buffer);
}
