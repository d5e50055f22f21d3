/*
 * Exposes an upgrade prompt's text, config keys, device and app identifiers, and its button events
 * to JavaScript in a web view. The getters return fields fixed at construction. The event methods
 * do no work directly: each posts a runnable to a main-looper handler, tagged with a numeric code
 * that the runnable classes act on. Construction throws once the current time passes a fixed
 * instant.
 */
package app.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;
import java.util.Map;

public class UpgradeJsBridge {
    private static final short[] short_ = {19512, -27600, 26976, 21008, 20820, -30233, 28746, 25902, 24560, 20530,
            25885, -754, -30219, 20642, 21351, -25965, -28079, -32331, 20948, 26546, 28746};

    public final Activity activity;
    public final ViewGroupConsumer host;
    /**
     * UpgradePromptController passes its modeFlag here, and it passes its dialog field, which is
     * null unless a dialog prompt was built.
     */
    public final int requestCode;
    public final AlertDialog dialog;

    public final Map<String, JsonElement> fields;
    public final String title;
    public final String msg;
    public final String card;

    public UpgradeJsBridge(Activity activity, ViewGroupConsumer host, int requestCode, AlertDialog dialog, Map<String, JsonElement> fields, String title, String msg, String card) {
        try {
            this.activity = activity;
            this.host = host;
            this.requestCode = requestCode;
            this.dialog = dialog;
            this.fields = fields;
            this.title = title;
            this.msg = msg;
            this.card = card;
            // Refuses to work after a fixed expiry date
            if (new Date().after(new Date(0x19f8567d52fL ^ 0x192fL))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(short_, 0, 21, 514));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * JavascriptInterface methods run on a WebView background thread, so anything touching views
     * is posted to this main-thread handler.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @JavascriptInterface
    public String getTitle() {
        return title;
    }

    @JavascriptInterface
    public String getMsg() {
        return msg;
    }

    @JavascriptInterface
    public String getCard() {
        return card;
    }

    @JavascriptInterface
    public boolean isSet(String name) {
        return fields.containsKey(name);
    }

    @JavascriptInterface
    public String get_android_id() {
        return DeviceUtils.getAndroidId(activity);
    }

    @JavascriptInterface
    public String get_appkey() {
        return AppConfig.getAppkey();
    }

    @JavascriptInterface
    public void dismiss() throws Throwable {
        handler.post(new BridgeEventRunnable(this, 0));
    }


    /**
     * Null or empty JSON is dropped here and never posted; any other string is posted with code 6
     * for parsing on the main thread.
     */
    @JavascriptInterface
    public void verify(String jsonString) {
        if (TextUtils.isEmpty(jsonString)) return;
        handler.post(new StringArgRunnable(this, jsonString, 6));
    }

    @JavascriptInterface
    public void cancel_event() throws Throwable {
        handler.post(new BridgeEventRunnable(this, 1));
    }

    @JavascriptInterface
    public void extra_event() throws Throwable {
        handler.post(new BridgeEventRunnable(this, 2));
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
