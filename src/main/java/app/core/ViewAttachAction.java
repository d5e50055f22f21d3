/*
 * Applies one of two view-tree edits to an IndexedLinearLayout passed to accept, relative to the
 * host of an EdgeSelectionListener. Action 0 removes the view from the host's ViewGroup, and any
 * other action inserts it just after the host. Construction throws once the current date passes a
 * fixed cutoff.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;
import java.util.function.Consumer;

public final class ViewAttachAction implements Consumer {
    private static final short[] ENCODED_STRINGS = {16991, -26025, 26375, 23671, 24371, -30848, 32301, 27465, 20887, 24149,
            27514, -3223, -30830, 24261, 23808, -27404, -25546, -28718, 24499, 27093, 32301};
    public final int action;
    public final EdgeSelectionListener listener;

    public ViewAttachAction(EdgeSelectionListener edgeSelectionListener, int i) {
        this.action = i;
        this.listener = edgeSelectionListener;
        try {
            // Refuses to run past a fixed cutoff date.
            if (new Date().after(new Date(0x19f8567c7b2L ^ 0xbb2L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 0, 21, 3173));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.action;
        EdgeSelectionListener owner = this.listener;
        // The argument must be an IndexedLinearLayout in both branches, otherwise the cast throws
        // a ClassCastException.
        switch (i) {
            case 0:
                IndexedLinearLayout view = (IndexedLinearLayout) obj;
                owner.host.getViewGroup().removeView(view);
                return;
            default:
                IndexedLinearLayout view2 = (IndexedLinearLayout) obj;
                int indexInParent = owner.host.getIndexInParent();
                // Inserts right after the host. A host at index 2 puts the new view at index 3,
                // shifting later children along by one.
                owner.host.getViewGroup().addView(view2, indexInParent + 1);
                return;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
