package app.core;

import java.util.Map;

/** The type an announcement's settings parse into. */
public class ParamsType extends TypeToken<Map<String, JsonElement>> {
    public ParamsType(AnnouncementManager manager) {
        super();
    }
}
