package app.core;

import android.app.Activity;
import android.widget.RelativeLayout;

/**
 * Closes a bottom banner when its time is up, and keeps the announcement from showing again.
 */
public final class DelayedCheckRunnable implements Runnable {
    public final AnnouncementManager manager;
    public final Activity activity;
    public final RelativeLayout banner;
    public final boolean isResizePage;

    public DelayedCheckRunnable(AnnouncementManager manager, Activity activity, RelativeLayout banner, boolean isResizePage) {
        this.manager = manager;
        this.activity = activity;
        this.banner = banner;
        this.isResizePage = isResizePage;
    }

    @Override
    public void run() {
        manager.suppressionPolicy.setSuppressed(true);
        AnnouncementManager.removeBanner(activity, 0, 0, banner, isResizePage);
    }
}
