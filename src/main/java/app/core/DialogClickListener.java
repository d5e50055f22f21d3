package app.core;

import android.view.View;
import android.view.ViewGroup;

/**
 * The upgrade prompt's cancel (kind 0) and extra (kind 1) buttons: both close the prompt, the
 * overlay (mode 0) or the dialog.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final UpgradePromptController controller;
    public final int mode;
    public final ViewGroup rootView;
    public final int kind;

    public DialogClickListener(UpgradePromptController controller, int mode, ViewGroup rootView, int kind) {
        this.controller = controller;
        this.mode = mode;
        this.rootView = rootView;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (mode == 0) {
            LayoutBuilder.removeFrom(rootView);
        } else if (controller.dialog != null) {
            controller.dialog.dismiss();
        }
    }
}
