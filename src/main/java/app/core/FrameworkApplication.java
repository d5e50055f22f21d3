package app.core;

import android.app.Application;

/**
 * The app's Application (AndroidManifest.xml): starts the add-on framework when the app starts,
 * before its first activity, where Instrumentation's callApplicationOnCreate would run.
 */
public class FrameworkApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        PluginRegistry.start(this);
    }
}
