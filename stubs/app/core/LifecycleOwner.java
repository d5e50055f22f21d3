// Stand-in for the lifecycle owner of the androidx lifecycle copy, written from its callers (ConfigProvider, ResultListener, CallbackRegistry2, PluginRestorer, ServiceDumper, AppUtils).
package app.core;

/** Has a lifecycle; getCache and getLifecycle are the two names its callers use for it. */
public interface LifecycleOwner {
    CacheKey3 getCache();

    default CacheKey3 getLifecycle() {
        return getCache();
    }
}
