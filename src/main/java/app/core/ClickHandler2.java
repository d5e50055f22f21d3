// Stand-in for the banner click listener, written from its caller AnnouncementManager.
package app.core;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

/** Removes the banner and restores the layout and status bar (AnnouncementManager.removeBanner). */
public final class ClickHandler2 implements View.OnClickListener {
    private final AnnouncementManager manager;
    private final Activity activity;
    private final int bannerHeight;
    private final int statusBarColor;
    private final RelativeLayout bannerView;
    private final boolean isResizePage;

    public ClickHandler2(AnnouncementManager manager, Activity activity, int bannerHeight, int statusBarColor,
                         RelativeLayout bannerView, boolean isResizePage) {
        this.manager = manager;
        this.activity = activity;
        this.bannerHeight = bannerHeight;
        this.statusBarColor = statusBarColor;
        this.bannerView = bannerView;
        this.isResizePage = isResizePage;
    }

    @Override
    public void onClick(View view) {
        AnnouncementManager.removeBanner(activity, bannerHeight, statusBarColor, bannerView, isResizePage);
    }
}
