// Stand-in for the lifecycle of the androidx lifecycle copy, written from its callers (ExtensionSetChecker, ActivityDelegate, ListenerRemover, PluginRestorer).
package app.core;

/** A lifecycle that observers register with. */
public abstract class CacheKey3 {
    public abstract void register(Object observer);
}
