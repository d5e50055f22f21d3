package app.core;

/**
 * The running PluginRegistry, set by PluginRegistry.start, which knows the activity in front.
 */
public final class ActivityTracker {
    public static PluginRegistry instance;
}
