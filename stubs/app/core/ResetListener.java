// Stand-in for the image library's list resetter of its thread-safe list pool, written from its caller ComponentRegistry2.
package app.core;

import java.util.List;

public class ResetListener {
    /** Empties a list handed back to the pool. */
    public void reset(Object item) {
        ((List<?>) item).clear();
    }
}
