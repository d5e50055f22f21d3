// Stand-in for the I/O failure type of the field reader contract (CodedReader), written from its callers in app/core.
package app.core;

import java.io.IOException;

public class CodecException extends IOException {
    private static final long serialVersionUID = 1L;

    public CodecException(String message) {
        super(message);
    }
}
