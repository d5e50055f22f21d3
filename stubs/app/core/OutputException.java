// Stand-in for the I/O failure type of reflective message writing, written from its callers in app/core.
package app.core;

import java.io.IOException;

public class OutputException extends IOException {
    private static final long serialVersionUID = 1L;

    public OutputException(String message, Throwable cause) {
        super(message, cause);
    }
}
