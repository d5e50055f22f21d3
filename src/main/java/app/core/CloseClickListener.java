package app.core;

import android.view.View;
import android.view.ViewGroup;

/**
 * An announcement's close button: takes the overlay (show type 0) or the dialog away and keeps
 * the announcement from showing again.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final AnnouncementManager manager;
    public final int showType;
    public final ViewGroup decorView;

    public CloseClickListener(AnnouncementManager manager, int showType, ViewGroup decorView) {
        this.manager = manager;
        this.showType = showType;
        this.decorView = decorView;
    }

    @Override
    public void onClick(View view) {
        manager.suppressionPolicy.setSuppressed(true);
        if (showType == 0) {
            LayoutBuilder.removeFrom(decorView);
        } else if (manager.dialog != null) {
            manager.dialog.dismiss();
        }
    }
}
