package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.PersistableBundle;

/**
 * A lifecycle hook of the framework. The methods bear Instrumentation's names and PluginRegistry,
 * the dispatcher, calls them at the same points: callApplicationOnCreate when the app starts,
 * before its first activity, and the activity ones as each activity goes through its life. Each
 * does nothing here; a hook overrides those it needs.
 */
public abstract class ActivityCallbacks {

    public void callApplicationOnCreate(Application application) {
    }

    public void callActivityOnCreate(Activity activity, Bundle savedInstanceState) {
    }

    public void callActivityOnCreate(Activity activity, Bundle savedInstanceState, PersistableBundle persistentState) {
    }

    public void callActivityOnStart(Activity activity) {
    }

    public void callActivityOnRestart(Activity activity) {
    }

    public void callActivityOnResume(Activity activity) {
    }

    public void callActivityOnPause(Activity activity) {
    }

    public void callActivityOnStop(Activity activity) {
    }

    public void callActivityOnDestroy(Activity activity) {
    }
}
