// Stand-in for the exception PooledBufferInputStream throws on reset without a valid mark.
package app.core;

import java.io.IOException;

public class StreamStateException extends IOException {
    public StreamStateException(String message) {
        super(message);
    }
}
