// Stand-in for the androidx savedstate copy's registry, written from its callers PluginRestorer and ExtensionSetChecker.
package app.core;

import android.os.Bundle;

/** Saved state by key; reportError asks for a class to run again after recreation. */
public interface ConfigHolder extends ErrorReporter {
    Bundle getBundle(String key);
}
