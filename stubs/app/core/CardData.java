// Stand-in for a holder of an operation, written from its caller StringHelpers.
package app.core;

/** Holds an Operation. */
public class CardData {
    private final Operation op;

    public CardData(Operation op) {
        this.op = op;
    }

    public Operation getOp() {
        return op;
    }
}
