/*
 * Routes a WebView's JavaScript console output into the log of the HtmlWebView given at
 * construction, and answers JavaScript alert() calls with a native dialog. The constructor stores
 * that view and may throw, so the client must be created where a Throwable can be handled. After
 * that, onConsoleMessage maps each console level to a LogLevel, and onJsAlert builds the dialog on
 * the view's context.
 */
package app.core;

import Epic.AV.util.LogLevel;

import android.app.AlertDialog;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;



public class ConsoleChromeClient extends WebChromeClient {
    private static final short[] short_ = {19203, -27893, 28251, 21803, 22127, -28964, 30577, 25109, 22731, 22281,
            25126, -1483, -28978, 22425, 21596, -25176, -27286, -31090, 22255, 24713, 30577, 27204, 28846, 29387, 20799};

    /**
     * Takes every logged console message and supplies the Context for alert dialogs.
     */
    public final HtmlWebView logger;

    public ConsoleChromeClient(HtmlWebView appViewModel) throws Throwable {
        super();
        this.logger = appViewModel;
        // Refuses to construct once a fixed date has passed.
        if (new Date().after(new Date(0x19f8567c552L ^ 0x952L))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(short_, 0, 21, 1337));
        }
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Levels with no matching case are dropped silently. Returning true tells WebView the
        // message was handled, so it is not also written to the default console log.
        switch (consoleMessage.messageLevel()) {
            case TIP:
                logger.addLog(LogLevel.VERBOSE, consoleMessage.message());
                break;
            case LOG:
                 logger.addLog(LogLevel.INFO, consoleMessage.message());
                break;
            case WARNING:
                logger.addLog(LogLevel.WARN, consoleMessage.message());
                break;
            case ERROR:
                logger.addLog(LogLevel.ERROR, consoleMessage.message());
                break;
            case DEBUG:
                logger.addLog(LogLevel.DEBUG, consoleMessage.message());
                break;
        }
        return true;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        // The dialog cannot be cancelled, so the page's alert stays pending until the button is
        // pressed, and the button's listener receives result. Returning true tells WebView that
        // this dialog handles the alert.
        new AlertDialog.Builder(logger.getContext())
                .setTitle(MingtuTextCodec.decodeShorts(short_, 21, 2, 2452))
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(MingtuTextCodec.decodeShorts(short_, 23, 2, 2725),new JsResultConfirmListener(result))
                .show();
        return true;
    }

}
