package app.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * The framework's fatal error dialog: the message, a button that ends the app
 * (DialogClickHandler.POSITIVE) and one that copies the message (CopyTextClickListener); it
 * cannot be dismissed otherwise.
 */
public final class DialogHandler {
    private static final DialogHandler INSTANCE = new DialogHandler();

    public static DialogHandler getInstance() {
        return INSTANCE;
    }

    public void showErrorDialogAndExit(Activity activity, String message) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, DialogClickHandler.POSITIVE)
                .setNeutralButton(android.R.string.copy, new CopyTextClickListener(activity, message))
                .show();
    }

    /** The click of a button that only closes the dialog (DialogClickHandler.NEGATIVE). */
    public static void onDialogClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
