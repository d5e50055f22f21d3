package app.core;

import android.app.Activity;
import android.os.Bundle;

/**
 * Offers an announcement (AnnouncementManager.maybeShow) when the count-th activity of the app's
 * life is created (1 the first).
 */
public class ActivityCreateCallback extends ActivityCallbacks {
    public final AnnouncementManager manager;
    public final Integer count;
    private int created;

    public ActivityCreateCallback(AnnouncementManager manager, Integer count) {
        this.manager = manager;
        this.count = count;
    }

    @Override
    public void callActivityOnCreate(Activity activity, Bundle savedInstanceState) {
        if (++created == count) {
            AnnouncementManager.maybeShow(manager, activity);
        }
    }
}
