package app.core;

import android.content.Context;

/**
 * The app's context, for work that runs while no activity is in front.
 */
public final class AppContextHolder {
    public static Context get() {
        return PluginRegistryHolder.INSTANCE.context;
    }
}
