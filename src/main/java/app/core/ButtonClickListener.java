// Stand-in for the announcement button listener, written from its caller AnnouncementManager.
package app.core;

import android.app.Activity;
import android.view.View;

/** Launches the button's action (AnnouncementManager.onButtonClick). */
public final class ButtonClickListener implements View.OnClickListener {
    private final AnnouncementManager manager;
    private final Activity activity;
    private final StyledButton button;
    private final int mode;

    public ButtonClickListener(AnnouncementManager manager, Activity activity, StyledButton button, int mode) {
        this.manager = manager;
        this.activity = activity;
        this.button = button;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        AnnouncementManager.onButtonClick(manager, activity, button, view);
    }
}
