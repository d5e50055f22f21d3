// Stand-in for the image library's "no model loader available" error, written from its callers in app/core.
package app.core;

import java.util.List;

public class LoaderMismatchException extends RuntimeException {
    public LoaderMismatchException(Object model) {
        super("no model loader for " + model);
    }

    public LoaderMismatchException(Object model, List<?> loaders) {
        super("no model loader handles " + model + " among " + loaders);
    }
}
