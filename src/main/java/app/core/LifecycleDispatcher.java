/*
 * Offers an announcement through AnnouncementManager.maybeShow for every activity at exactly one
 * stage of its life, the one whose callback matches event; the other three callbacks do nothing.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;

/**
 * Offers an announcement (AnnouncementManager.maybeShow) at one point of each activity's life,
 * chosen by event: 0 create, 1 start, 2 resume, 3 restart.
 */
public class LifecycleDispatcher extends ActivityCallbacks {
    public final AnnouncementManager manager;
    /**
     * A value outside 0 to 3 matches no callback, so such a hook never offers anything.
     */
    public final int event;

    public LifecycleDispatcher(AnnouncementManager manager, int event) {
        this.manager = manager;
        this.event = event;
    }

    @Override
    public void callActivityOnCreate(Activity activity, Bundle savedInstanceState) {
        if (event == 0) {
            AnnouncementManager.maybeShow(manager, activity);
        }
    }

    @Override
    public void callActivityOnStart(Activity activity) {
        if (event == 1) {
            AnnouncementManager.maybeShow(manager, activity);
        }
    }

    @Override
    public void callActivityOnResume(Activity activity) {
        if (event == 2) {
            AnnouncementManager.maybeShow(manager, activity);
        }
    }

    @Override
    public void callActivityOnRestart(Activity activity) {
        // PluginRegistry calls this only for an activity it recorded as stopped, just before this
        // hook's start callback.
        if (event == 3) {
            AnnouncementManager.maybeShow(manager, activity);
        }
    }
}
