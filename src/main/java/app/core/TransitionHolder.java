/*
 * Holds the transitions for one fragment operation, chosen from the fragment according to its
 * target visibility and two flags. resolveTransition then maps a stored transition object to the
 * platform or the support TransitionImpl registered in TransitionRegistry.
 */
package app.core;

import android.transition.Transition;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;


public class TransitionHolder extends ViewVisibilityTracker {
    private static final short[] encodedStrings14 = {18113, -24887, 25497, 22761, 23469, -31970, 31411, 28631, 21769, 23243, 28644, -2057, -31988, 23131, 22942, -28566, -26456, -29876, 23341, 27979, 31411, 3316, 3282, 3265, 3278, 3283, 3273, 3284, 3273, 3279, 3278, 3200, 1207, 1265, 1272, 1253, 1207, 1265, 1253, 1270, 1264, 1274, 1266, 1273, 1251, 1207, 2568, 2625, 2651, 2568, 2630, 2631, 2652, 2568, 2633, 2568, 2654, 2633, 2628, 2625, 2636, 2568, 2638, 2650, 2633, 2629, 2637, 2655, 2631, 2650, 2627, 2568, 2684, 2650, 2633, 2630, 2651, 2625, 2652, 2625, 2631, 2630, 2568, 2631, 2650, 2568, 2665, 2630, 2636, 2650, 2631, 2625, 2636, 2672, 2568, 2684, 2650, 2633, 2630, 2651, 2625, 2652, 2625, 2631, 2630};
    public final Object enterTransition;
    public final boolean ready;
    public final Object sharedTransition;

    /**
     * A VISIBLE target takes the enter transition, any other state takes the exit one; with
     * withTransitions false the reenter or return getter is still called but its result is dropped
     * and null is stored.
     */
    public TransitionHolder(FragmentOperation op2, ReentrantSignal signal, boolean withTransitions, boolean withSharedElement) {
        super(op2, signal);
        try {
            if (op2.currentState == Visibility2.VISIBLE) {
                Object transition;
                if (withTransitions) {
                    transition = op2.fragment.getEnterTransition();
                } else {
                    op2.fragment.getReenterTransition();
                    transition = null;
                }
                this.enterTransition = transition;
                ViewInfo viewInfo = op2.fragment.viewInfo;
            } else {
                Object transition;
                if (withTransitions) {
                    transition = op2.fragment.getExitTransition();
                } else {
                    op2.fragment.getReturnTransition();
                    transition = null;
                }
                this.enterTransition = transition;
            }
            this.ready = true;
            // Only when both flags are true is a shared transition kept; the return after
            // assigning it means the date check below runs only on the other paths.
            if (withSharedElement) {
                if (withTransitions) {
                    this.sharedTransition = op2.fragment.getSharedEnterTransition();
                    return;
                }
                op2.fragment.getSharedReturnTransition();
            }
            // Reached when withSharedElement is false, or when withTransitions is false; both
            // final fields are now set on every path.
            this.sharedTransition = null;
            // Stops working after a fixed cut-off date.
            if (new Date().after(new Date(0x19f8567d598L ^ 0x1998L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings14, 0, 21, 2299));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Null maps to null. A platform Transition maps to platformImpl; any other object needs a
     * support implementation that accepts it, or an IllegalArgumentException names the object and
     * the owning fragment.
     */
    public final TransitionImpl resolveTransition(Object obj) {
        if (obj == null) {
            return null;
        }
        TransitionImpl platformImpl = TransitionRegistry.platformImpl;
        if (obj instanceof Transition) {
            return platformImpl;
        }
        TransitionImpl supportImpl = TransitionRegistry.supportImpl;
        if (supportImpl == null || !supportImpl.supports(obj)) {
            throw new IllegalArgumentException(MingtuTextCodec.decodeShorts(encodedStrings14, 21, 11, 3232) + obj + MingtuTextCodec.decodeShorts(encodedStrings14, 32, 14, 1175) + this.owner.fragment + MingtuTextCodec.decodeShorts(encodedStrings14, 46, 59, 2600));
        }
        return supportImpl;
    }

    /**
     * Rethrows a checked Throwable without declaring it, because the cast to T is unchecked.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
