package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * The public templates: by AdType name, then template id, the settings a template gives.
 */
public class TemplateTable {
    public final Map<String, Map<Integer, HashMap<String, JsonElement>>> templates = new HashMap<>();

    public TemplateTable() {
        for (AdType type : AdType.values()) {
            templates.put(type.name(), new HashMap<>());
        }
    }
}
