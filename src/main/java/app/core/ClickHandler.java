/*
 * Event adapter that captures a verification handler, view, activity, result callback and
 * auto-dismiss flag at construction. On each event it forwards all of them, with the event's
 * result and error, to VerifyHookHandler.forwardVerifyResult. Every field is stored before the
 * expiry check runs.
 */
package app.core;

import android.app.Activity;
import android.view.View;

import java.util.Date;

import com.priradex.mingtu.MingtuTextCodec;

public final class ClickHandler implements EventListener {
    private static final short[] encodedStrings = {19952, -27144, 26792, 21464, 20636, -30673, 29058, 25830, 24120, 20986,
            25813, -826, -30659, 20842, 21167, -25765, -27751, -32643, 20508, 26234, 29058};
    public final ClickCallback callback;
    public final Activity activity;
    public final View view;
    public final boolean autoDismiss;
    public final VerifyHookHandler host;

    public ClickHandler(VerifyHookHandler host, boolean autoDismiss, View view, Activity activity, ClickCallback callback) {
        try {
            this.host = host;
            this.autoDismiss = autoDismiss;
            this.view = view;
            this.activity = activity;
            this.callback = callback;
            // Refuse to run once the built-in expiry date has passed
            Date currentDate = new Date();
            Date expiryDate = new Date(0x19f8567c6f1L ^ 0xaf1L);
            if (currentDate.after(expiryDate)) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 970));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

    }

    /**
     * result must be a DataRecord or null, because any other type throws ClassCastException at the
     * cast before anything is forwarded. A null result is passed through together with whatever
     * error came with the event.
     */
    public final void onEvent(Object result, Throwable error) {
        VerifyHookHandler.forwardVerifyResult(this.host, this.autoDismiss, this.view, this.activity, this.callback, (DataRecord) result, error);
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
