// Stand-in for the content-resize listener of AnnouncementManager's bottom banner, written from its caller AnnouncementManager.
package app.core;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Keeps the page content (android.R.id.content) bannerHeight shorter than its window while a
 * bottom banner is shown; removeBanner gives it MATCH_PARENT back.
 */
public final class WindowLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final AnnouncementManager manager;
    private final ViewGroup contentView;
    private final int bannerHeight;

    public WindowLayoutListener(AnnouncementManager manager, ViewGroup contentView, int bannerHeight) {
        this.manager = manager;
        this.contentView = contentView;
        this.bannerHeight = bannerHeight;
    }

    @Override
    public void onGlobalLayout() {
        int height = contentView.getRootView().getHeight() - bannerHeight;
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        if (params != null && height > 0 && params.height != height) {
            params.height = height;
            contentView.setLayoutParams(params);
        }
    }
}
