package app.core;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the upgrade prompt on the first activity created after the prompt was set up.
 */
public class ActivityCreateHook extends ActivityCallbacks {
    public final UpgradePromptController controller;

    public ActivityCreateHook(UpgradePromptController controller) {
        this.controller = controller;
    }

    @Override
    public void callActivityOnCreate(Activity activity, Bundle savedInstanceState) {
        if (controller.initialized.compareAndSet(false, true)) {
            controller.showUpgradeDialog(activity);
        }
    }
}
