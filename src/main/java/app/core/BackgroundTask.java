package app.core;

import android.app.Activity;

/**
 * An announcement's delayed step: with an activity (kind 12) it shows the announcement there;
 * with the plugin info (kind 11) it registers the announcement for the next activity opened.
 */
public final class BackgroundTask implements Runnable {
    public final AnnouncementManager manager;
    public final Activity activity;
    public final PluginInfo2 info;
    public final int kind;

    public BackgroundTask(AnnouncementManager manager, Activity activity, int kind) {
        this.manager = manager;
        this.activity = activity;
        this.info = null;
        this.kind = kind;
    }

    public BackgroundTask(AnnouncementManager manager, PluginInfo2 info, int kind) {
        this.manager = manager;
        this.activity = null;
        this.info = info;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity != null) {
            manager.showByType(activity);
        } else {
            manager.activityHost.intentFilters.add(new IntentRedirector(manager, info, kind));
        }
    }
}
