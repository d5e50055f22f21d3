// Stand-in for the I/O failure type of message writing, written from its callers in app/core.
package app.core;

import java.io.IOException;

public class ExpiredException extends IOException {
    private static final long serialVersionUID = 1L;

    public ExpiredException(String message, Throwable cause) {
        super(message, cause);
    }
}
