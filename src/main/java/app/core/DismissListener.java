package app.core;

import android.content.DialogInterface;

/**
 * Ends a dialog's web page with the dialog (kind 0 an announcement, 2 the upgrade prompt).
 */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final HtmlWebView webView;
    public final int kind;

    public DismissListener(HtmlWebView webView, int kind) {
        this.webView = webView;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        webView.stopLoading();
        webView.destroy();
    }
}
