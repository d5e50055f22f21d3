// Stand-in for the fragment-hosting activity of the androidx fragment copy, written from its caller ActivityDelegate:
// an Activity with its back-press dispatcher, result registry, lifecycle and retained state.
package app.core;

import android.app.Activity;

public class HostActivity extends Activity {
    public final ActivityCodec codec = new ActivityCodec();
    public final ResultRegistry resultRegistry = new ResultRegistry() {
    };
    public final CacheKey3 savedState = new LifecycleRegistry();
    private final SavedState retained = new SavedState();

    /** The retained state objects of this activity. */
    public SavedState get() {
        return retained;
    }
}
