/*
 * Matches a leaf task when exactly one entry of its collection carries the wanted label, or when
 * it has no collection at all. The wanted label is the fixed target name, or the leaf's own label
 * when self-inclusion is on and no name is set.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;


import java.util.Date;


public class NamedFilter implements Matcher2 {
    private static final short[] encodedShorts = {19858, -27238, 26826, 21434, 20734, -30643, 29152, 25732, 24154, 20888,
            25783, -860, -30625, 20744, 21197, -25799, -27653, -32737, 20606, 26136, 29152, 2785, 2784, 2786, 2807,
            2723, 2785, 2792, 2723, 2810, 2807, 2814, 2795, 2734, 2738, 2731, 2813, 2736, 2586, 2587, 2585, 2572, 2648,
            2582, 2589, 2588, 2585, 2577};

    public boolean includeSelf;
    public String targetName;

    public NamedFilter(boolean bl, String string) {
        try {
            this.includeSelf = bl;
            this.targetName = string;
            // Refuses to construct after a fixed expiry date.
            if (new Date().after(new Date(0x19f8567d72dL ^ 0x1b2dL))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 0, 21, 936));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public boolean accept(Placeholder visualTask, BaseDataSource leafTask) {
        // With no name chosen, string stays null and every collection item counts.
        String string = this.includeSelf && this.targetName == null ?
                leafTask.getLabel() : this.targetName;
        int count = 0;
        if (leafTask.collection != null) {
            for (Object task : leafTask.collection.getItems()) {
                leafTask = (BaseDataSource) task;
                // Example: items labelled a, b, a with the wanted label a give a count of 2, so
                // the task is rejected.
                if (string != null && !leafTask.getLabel().equals(string)) continue;
                ++count;
            }
        } else {
            // A leaf without a collection counts as a single match and is accepted.
            ++count;
        }
        return count == 1;
    }

    @Override
    public String toString() {
        // Only the self-including form formats in the target name; the other form takes no
        // arguments.
        return this.includeSelf ?
                String.format(MingtuTextCodec.decodeShorts(encodedShorts, 21, 17, 2702), this.targetName) :
                String.format(MingtuTextCodec.decodeShorts(encodedShorts, 38, 10, 2677));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
