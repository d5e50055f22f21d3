package app.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * What the framework's buttons do: open the target a setting names, close a banner and open its
 * target, check a password gate's input.
 */
public final class ActionLauncher {
    public static final String PASSWORD = "password";

    /** The framework's one thread for delayed work. */
    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    /**
     * Opens the target (a URL or any URI) that the setting named key holds; an empty target does
     * nothing, one that no app opens is reported in a toast.
     */
    public static void launchAction(Activity activity, Map<String, JsonElement> settings, String key) {
        JsonElement value = settings.get(key);
        String target = value == null || value instanceof JsonNull ? null : value.getAsString();
        if (TextUtils.isEmpty(target)) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(target)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /** Closes a banner (AnnouncementManager.removeBanner), then opens the target of the setting key. */
    public static void performAction(Activity activity, int bannerHeight, int statusBarColor, RelativeLayout banner,
                                     boolean isResizePage, Map<String, JsonElement> settings, String key) {
        AnnouncementManager.removeBanner(activity, bannerHeight, statusBarColor, banner, isResizePage);
        launchAction(activity, settings, key);
    }

    /**
     * A password gate's check: the input equal to the password setting opens the gate (the dialog
     * closes, or with style 0 the overlay leaves the activity); any other input is refused.
     */
    public static void handlePassword(Activity activity, LayoutBuilder viewFactory, Map<String, JsonElement> settings,
                                      String input, int style, AlertDialog dialog) {
        JsonElement password = settings.get(PASSWORD);
        if (password == null || !TextUtils.equals(password.getAsString(), input)) {
            Toast.makeText(activity, "Wrong password", Toast.LENGTH_SHORT).show();
            return;
        }
        if (style == 0) {
            LayoutBuilder.removeFrom((android.view.ViewGroup) activity.getWindow().getDecorView());
        } else if (dialog != null) {
            dialog.dismiss();
        }
    }
}
