/*
 * Pairs a dependency node with an integer position; both are set before the date check, which
 * throws out of the constructor, so no instance is returned after the cutoff.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

public class NodeRef {

    private static final short[] encodedShorts = {16997, -26003, 26429, 23629, 24329, -30790, 32279, 27507, 20909, 24175,
            27456, -3245, -30808, 24319, 23866, -27442, -25588, -28696, 24457, 27119, 32279};

    public DependencyNode node;
    public int position;

    public NodeRef(DependencyNode node, int position) {
        try {
            this.node = node;
            this.position = position;
            // Refuses to construct after a fixed expiry date.
            if (new Date().after(new Date(0x19f8567e916L ^ 0x2516L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 0, 21, 3167));
            }
        } catch (Throwable t) {
            // Rethrows the failure as is, so callers see the raw Throwable rather than a wrapped
            // exception.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
