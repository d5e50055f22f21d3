package app.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.Map;

/**
 * The activity password gate: SplashScreenHook asks it to cover the activities its settings name
 * with a password prompt (InputClickHandler checks the input through ActionLauncher).
 */
public class ClickGateHook {
    public final Map<String, JsonElement> configMap;
    public final LayoutBuilder viewFactory = new LayoutBuilder();
    public AlertDialog dialog;

    public ClickGateHook(Map<String, JsonElement> configMap) {
        this.configMap = configMap;
    }

    /**
     * Shows the prompt on the activity: style 0 as an overlay over the whole activity, any other
     * style as a dialog; message, if any, is the dialog's text.
     */
    public void retryOrShow(Activity activity, int style, String message, boolean cancelable) {
        EditText input = new EditText(activity);
        input.setSingleLine(true);
        Button ok = new Button(activity);
        ok.setText(android.R.string.ok);
        LinearLayout prompt = new LinearLayout(activity);
        prompt.setOrientation(LinearLayout.VERTICAL);
        prompt.addView(input, new LinearLayout.LayoutParams(-1, -2));
        prompt.addView(ok, new LinearLayout.LayoutParams(-1, -2));
        if (style == 0) {
            prompt.setBackgroundColor(0xFFFFFFFF);
            AppUtils.attachViewToGroup(viewFactory.wrap(prompt, 0xFF000000, true),
                    (ViewGroup) activity.getWindow().getDecorView());
        } else {
            if (dialog != null) {
                dialog.dismiss();
            }
            dialog = new AlertDialog.Builder(activity).setCancelable(cancelable).setMessage(message).setView(prompt).show();
        }
        ok.setOnClickListener(new InputClickHandler(this, activity, input, style));
    }

    public static boolean hasTag(View view) {
        return view.getTag() != null;
    }
}
