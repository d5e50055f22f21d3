package app.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Card-key verification: a dialog asks for the card key, which goes with the app key and the
 * device id (ParamsMap2) to the card-key server; the dialog closes only for an answer whose
 * signed token AppUtils.verifySignedToken accepts for this device with AppConfig's key.
 */
public class VerifyHookHandler {
    public AlertDialog dialog;

    /** Shows the card-key dialog, with message above the input when there is one. */
    public void showByType(final Activity activity, final ClickCallback callback, String message, final boolean autoDismiss) {
        final EditText input = new EditText(activity);
        input.setSingleLine(true);
        dialog = new AlertDialog.Builder(activity)
                .setCancelable(false)
                .setMessage(message)
                .setView(input)
                .setPositiveButton(android.R.string.ok, null)
                .create();
        dialog.setOnShowListener(shown -> {
            View button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            button.setOnClickListener(view -> CardKeyServer.verify(
                    new ParamsMap2(input.getText().toString(), activity),
                    new ClickHandler(this, autoDismiss, view, activity, callback)));
        });
        dialog.show();
    }

    /** The server's answer for the key sent from view: accepted or refused. */
    public static void forwardVerifyResult(VerifyHookHandler handler, boolean autoDismiss, View view, Activity activity,
                                           ClickCallback callback, DataRecord result, Throwable error) {
        if (!isAccepted(activity, result, error)) {
            Toast.makeText(activity, error != null ? error.getMessage() : "card key refused", Toast.LENGTH_LONG).show();
            return;
        }
        if (autoDismiss && handler.dialog != null) {
            handler.dialog.dismiss();
        }
    }

    /** An answer is accepted only without error and with a token signed for this device. */
    public static boolean isAccepted(Activity activity, Object result, Throwable error) {
        return error == null && result instanceof AuthToken
                && AppUtils.verifySignedToken(DeviceUtils.getAndroidId(activity), ((AuthToken) result).tokenValue, AppConfig.getKey());
    }

    public static boolean hasTag(View view) {
        return view.getTag() != null;
    }
}
