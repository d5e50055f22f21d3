package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The plugin info the jobs accept: announcementInfo and upgradeInfo each hold the JSON text of
 * that job's settings, and an empty one leaves the job idle.
 */
public class PluginInfo2 {
    public String announcementInfo;
    public String upgradeInfo;

    /** Reads a JSON object with those two entries; empty or unreadable text gives an idle info. */
    public static PluginInfo2 parse(String json) {
        PluginInfo2 info = new PluginInfo2();
        if (json == null || json.isEmpty()) {
            return info;
        }
        try {
            JSONObject object = new JSONObject(json);
            info.announcementInfo = object.optString("announcementInfo", null);
            info.upgradeInfo = object.optString("upgradeInfo", null);
        } catch (JSONException ignored) {
        }
        return info;
    }
}
