// Stand-in for a holder of a map, written from its caller StringHelpers.
package app.core;

import java.util.HashMap;

/** Holds a map. */
public class LifecycleCallbacks {
    public final HashMap map = new HashMap();
}
