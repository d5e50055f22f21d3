// Stand-in for the back-stack transaction of the androidx fragment copy, written from its callers OperationBuilder and BackStackOperation.
package app.core;

import java.util.List;

/** A transaction of fragment ops (OperationBuilder) bound to the manager that runs it. */
public class BackStackRecord extends OperationBuilder {
    /** The fragment manager side a record needs. */
    public interface Host {
        List<Fragment> getFragments();

        void changeBackStack(BackStackRecord record, boolean animate, boolean forward, boolean commit);
    }

    public Host manager;

    public BackStackRecord(Host manager) {
        super(null, null);
        this.manager = manager;
    }

    @Override
    public int getOperationType() {
        return 0;
    }
}
