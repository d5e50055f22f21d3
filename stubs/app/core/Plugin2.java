// Stand-in for the androidx savedstate copy's recreation hook, written from PluginRestorer and ExtensionSetChecker.
package app.core;

/** Runs again, with the owner, after the owner is recreated. */
public interface Plugin2 {
    void verifyRegistry(ConfigProvider owner);
}
