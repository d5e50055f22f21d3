// Stand-in for the alert button listener of ConsoleChromeClient, written from its caller ConsoleChromeClient.
package app.core;

import android.content.DialogInterface;
import android.webkit.JsResult;

/** Confirms the page's JavaScript alert when the button is pressed. */
public class JsResultConfirmListener implements DialogInterface.OnClickListener {
    private final JsResult result;

    public JsResultConfirmListener(JsResult result) {
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.confirm();
    }
}
