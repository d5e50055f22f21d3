package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * The private templates: by AdType name, then template id, the settings a template gives.
 */
public class HookTable {
    public final Map<String, Map<Integer, HashMap<String, JsonElement>>> table = new HashMap<>();

    public HookTable() {
        for (AdType type : AdType.values()) {
            table.put(type.name(), new HashMap<>());
        }
    }
}
