/*
 * Shows the manager's announcement on the next activity created, once: the hook sits in the
 * registry's intentFilters and, on the first creation it sees, removes itself before showing.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows an announcement on the next activity opened, once, then leaves the registry.
 */
public class IntentRedirector extends ActivityCallbacks {
    public final AnnouncementManager manager;
    public final PluginInfo2 info;
    public final int kind;

    public IntentRedirector(AnnouncementManager manager, PluginInfo2 info, int kind) {
        this.manager = manager;
        this.info = info;
        this.kind = kind;
    }

    @Override
    public void callActivityOnCreate(Activity activity, Bundle savedInstanceState) {
        // The removal doubles as a once-only guard, since a repeated dispatch finds the hook gone,
        // gets false and shows nothing.
        if (manager.activityHost.intentFilters.remove(this)) {
            manager.showByType(activity);
        }
    }
}
