/*
 * Captures the arguments of one UpgradePromptController view-binding call so it can run later as a
 * Consumer. The constructor stores the owner, two flags, an index, the parent group and the
 * activity. accept casts the object it receives to View and forwards everything to
 * UpgradePromptController.forwardBindViewAction. The constructor throws once a fixed instant has
 * passed.
 */
package app.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.Date;
import java.util.function.Consumer;

import com.priradex.mingtu.MingtuTextCodec;

public final class ViewConsumer implements Consumer {
    public final boolean animated;
    public final Activity activity;
    public final boolean enabled;
    public final int index;
    public final UpgradePromptController owner;
    public final ViewGroup parent;

    /**
     * z becomes animated and z2 becomes enabled. Both are booleans, so swapping them at a call
     * site silently swaps the two flags.
     */
    public ViewConsumer(UpgradePromptController upgradePromptController, boolean z, int i, ViewGroup viewGroup, Activity activity, boolean z2) {
        try {
            this.owner = upgradePromptController;
            this.animated = z;
            this.index = i;
            this.parent = viewGroup;
            this.activity = activity;
            this.enabled = z2;
            if (new Date().after(new Date(0x19f8567c90bL ^ 0x50bL))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedChars, 0, 21, 1173));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static final short[] encodedChars = {19119, -27993, 28663, 21639, 22467, -28816, 30429, 25529, 22887, 22181, 25482, -1127, -28830, 22069, 22000, -25596, -27450, -30942, 22339, 24869, 30429};

    @Override
    public final void accept(Object obj) {
        // The received object must be a View or null. Any other type throws ClassCastException
        // before the forward call is made.
        UpgradePromptController.forwardBindViewAction(this.owner, this.animated, this.index, this.parent, this.activity, this.enabled, (View) obj);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
