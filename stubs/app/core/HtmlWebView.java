// Stand-in for the HTML widget of the framework's dialogs, written from its callers (AnnouncementManager, UpgradePromptController, ConsoleChromeClient, TypeRegistry).
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.WebView;
import android.widget.LinearLayout;

/**
 * A WebView that loads the HTML of its "html" attribute and names, in its "bindTitleKey" and
 * "bindMsgKey" attributes, the config keys of the title and message its JS bridge shows. It keeps
 * the page's console lines (addLog) for the log overlay.
 */
public class HtmlWebView extends WebView {
    private static final String TAG = "HtmlWebView";
    private String bindTitleKey;
    private String bindMsgKey;

    public HtmlWebView(Context context) {
        this(context, null);
    }

    public HtmlWebView(Context context, AttributeSet attrs) {
        super(context);
        AttributeReader reader = new AttributeReader(context, attrs);
        ViewStyler.handleParams(this, new LinearLayout.LayoutParams(-1, -2), reader);
        bindTitleKey = reader.getStringAttribute("bindTitleKey", null);
        bindMsgKey = reader.getStringAttribute("bindMsgKey", null);
        getSettings().setJavaScriptEnabled(true);
        String html = reader.getStringAttribute("html", null);
        if (html != null) loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    public String getBindTitleKey() {
        return bindTitleKey;
    }

    public String getBindMsgKey() {
        return bindMsgKey;
    }

    /** Logs one console line at the priority named by the level (INFO for other names). */
    public void addLog(Enum<?> level, String message) {
        String name = level == null ? "INFO" : level.name();
        int priority;
        switch (name) {
            case "VERBOSE": priority = Log.VERBOSE; break;
            case "DEBUG": priority = Log.DEBUG; break;
            case "WARN": priority = Log.WARN; break;
            case "ERROR": priority = Log.ERROR; break;
            default: priority = Log.INFO;
        }
        Log.println(priority, TAG, String.valueOf(message));
    }
}
