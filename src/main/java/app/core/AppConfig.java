package app.core;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The framework's settings, read once at start from the asset app_config.json, a JSON object:
 * appkey (the app's key, sent with each card-key request), key (the secret that signed tokens
 * are checked with) and no_network_config (the plugin info used while no server answers, as
 * PluginInfo2 reads it). A missing asset or entry reads as empty text.
 */
public final class AppConfig {
    public static final String ASSET = "app_config.json";

    private static String appkey = "";
    private static String key = "";
    private static String noNetworkConfig = "";

    public static void load(Context context) {
        try (InputStream in = context.getAssets().open(ASSET)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            JSONObject json = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
            appkey = json.optString("appkey", "");
            key = json.optString("key", "");
            noNetworkConfig = json.optString("no_network_config", "");
        } catch (IOException | JSONException e) {
            Log.w("app.core", "no usable " + ASSET, e);
        }
    }

    public static String getAppkey() {
        return appkey;
    }

    public static String getKey() {
        return key;
    }

    public static String getNo_network_config() {
        return noNetworkConfig;
    }
}
