// Stand-in for the shared empty iterator that EmptyIterable hands out.
package app.core;

import java.util.Collections;
import java.util.Iterator;

public final class EmptyIterables {
    public static final Iterator<Object> EMPTY_ITERATOR = Collections.emptyIterator();

    private EmptyIterables() {
    }
}
