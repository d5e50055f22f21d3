// Stand-in for the image library's header parser as InputStreamParser asks it (process: the orientation read from a stream).
package app.core;

import java.io.IOException;
import java.io.InputStream;

public interface Request {
    int process(InputStream stream, ValueStore pool) throws IOException;
}
