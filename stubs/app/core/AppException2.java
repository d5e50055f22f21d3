// Stand-in for the JSON copy's I/O exception, written from its callers in app/core.
package app.core;

import java.io.IOException;

/** Wraps an IOException met while reading or writing JSON. */
public class AppException2 extends RuntimeException {
    public AppException2(IOException cause) {
        super(cause);
    }
}
