package app.core;

import java.util.HashMap;

/**
 * A plugin's settings. A plugin built on a template names it with templateId and, when the
 * template is a public one, publicTemplate true; TemplateResolver then takes the template's
 * settings instead of these.
 */
public class PluginInfo extends HashMap<String, JsonElement> {
    public boolean isTemplate() {
        return get("templateId") != null;
    }

    public Integer getTemplateId() {
        return Integer.valueOf(get("templateId").getAsString());
    }

    public boolean isPublicTemplate() {
        JsonElement value = get("publicTemplate");
        return value != null && Boolean.parseBoolean(value.getAsString());
    }
}
