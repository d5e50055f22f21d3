// Stand-in for the module hook engine's mode check (not rebuilt): the engine never runs from its cache.
package app.core;

public final class XposedModeChecker {
    public static boolean isCache() {
        return false;
    }
}
