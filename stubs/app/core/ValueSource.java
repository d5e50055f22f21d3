// Stand-in for the view-model store owner of the androidx lifecycle copy, written from its callers (ExtensionSetChecker, AppUtils, ActivityDelegate).
package app.core;

/** Owns a SavedState. */
public interface ValueSource {
    SavedState get();
}
