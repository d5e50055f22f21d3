package app.core;

/**
 * The running PluginRegistry, set by PluginRegistry.start; UpgradePromptController takes its host
 * from here.
 */
public final class SharedHolder {
    public static PluginRegistry sharedInstance;
}
