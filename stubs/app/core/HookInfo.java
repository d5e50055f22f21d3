// Stand-in for the module hook engine's hook record (not rebuilt), written from its caller CacheHelpers.
package app.core;

import java.util.HashMap;

public class HookInfo {
    public HashMap<Object, Object> map = new HashMap<>();
}
