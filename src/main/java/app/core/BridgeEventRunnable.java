package app.core;

import android.view.ViewGroup;

/**
 * A web dialog's dismiss (kind 0), cancel (1) and extra (2) events, run on the main thread: each
 * closes the dialog, or the overlay when it has no dialog.
 */
public final class BridgeEventRunnable implements Runnable {
    public final UpgradeJsBridge bridge;
    public final int kind;

    public BridgeEventRunnable(UpgradeJsBridge bridge, int kind) {
        this.bridge = bridge;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (bridge.dialog != null) {
            bridge.dialog.dismiss();
        } else {
            LayoutBuilder.removeFrom((ViewGroup) bridge.activity.getWindow().getDecorView());
        }
    }
}
