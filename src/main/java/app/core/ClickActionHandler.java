package app.core;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;

import java.io.File;

/**
 * The upgrade prompt's update button: downloads the package named by the url setting into the
 * app's cache (FileDownloadTask, with a progress dialog), which then opens it.
 */
public final class ClickActionHandler implements View.OnClickListener {
    public static final String URL = "url";

    public final UpgradePromptController controller;
    public final Activity activity;
    public final int kind;

    public ClickActionHandler(UpgradePromptController controller, Activity activity, int kind) {
        this.controller = controller;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String url = controller.bindings.requireString(controller.config, URL);
        ProgressDialog progress = new ProgressDialog(activity);
        progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progress.setMax(100);
        progress.setCancelable(false);
        progress.show();
        File target = new File(activity.getCacheDir(), "upgrade.apk");
        new FileDownloadTask(progress, activity).execute(url, target.getPath());
    }
}
