// Stand-in for the node predicate of NodeSpinner's selection, written from its caller EdgeSelectionListener.
package app.core;

import java.util.function.Predicate;

/** Kind 5: the node is the IndexedLinearLayout whose index is the value. */
public final class NodeFilter implements Predicate<Object> {
    public final int value;
    public final int kind;

    public NodeFilter(int value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public boolean test(Object node) {
        return ((IndexedLinearLayout) node).getIndex() == value;
    }
}
