// Stand-in for the view-model base of the androidx lifecycle copy, written from its callers (ItemPool, ExtensionSetChecker, AbstractTypedLookup, ServiceFactory).
package app.core;

import java.util.HashMap;
import java.util.Map;

/** A retained state object with tagged attributes; reset is called when it is cleared. */
public abstract class ParamsHolder {
    public final Map<String, Object> attributes = new HashMap<>();

    public void reset() {
    }
}
