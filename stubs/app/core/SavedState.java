// Stand-in for the view-model store of the androidx lifecycle copy, written from its callers (ExtensionSetChecker, NodeHolder, ServiceDumper, ActivityDelegate).
package app.core;

import java.util.HashMap;

/** The retained state objects of an owner, by key. */
public class SavedState {
    public final HashMap<String, ParamsHolder> params = new HashMap<>();
}
