package app.core;

/**
 * The running PluginRegistry, set by PluginRegistry.start; AnnouncementManager takes its host
 * from here.
 */
public final class PluginRegistryHolder {
    public static PluginRegistry INSTANCE;
}
