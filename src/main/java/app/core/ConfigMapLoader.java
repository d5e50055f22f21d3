package app.core;

import java.util.Map;

/** The type the upgrade settings parse into. */
public class ConfigMapLoader extends TypeToken<Map<String, JsonElement>> {
    public ConfigMapLoader(UpgradePromptController controller) {
        super();
    }
}
