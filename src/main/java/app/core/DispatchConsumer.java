// Stand-in for the attribute consumer of IndexedLinearLayout, written from its caller IndexedLinearLayout.
package app.core;

import java.util.function.Consumer;

/** Mode 9 (the one IndexedLinearLayout uses) sets the layout's index from an Integer. */
public final class DispatchConsumer implements Consumer<Object> {
    public final IndexedLinearLayout target;
    public final int mode;

    public DispatchConsumer(IndexedLinearLayout target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void accept(Object value) {
        target.setIndex((Integer) value);
    }
}
