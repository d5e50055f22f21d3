/*
 * Forwards focus changes to one of two helpers, chosen by a kind fixed at construction and applied
 * to the stored target.
 */
package app.core;

import android.view.View;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

public final class FocusDispatcher implements View.OnFocusChangeListener {
    private static final short[] encodedShorts = {19174, -27922, 28606, 21710, 22410, -28871, 30356, 25584, 22830, 22252,
            25539, -1072, -28885, 22140, 21945, -25523, -27505, -30869, 22282, 24940, 30356};

    public final int kind;
    public final Object target;

    public FocusDispatcher(View view, int kind) {
        try {
            this.kind = kind;
            this.target = view;
            // Refuses to construct after a fixed expiry date.
            if (new Date().after(new Date(0x19f8567c59dL ^ 0x99dL))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 0, 21, 1244));
            }
        } catch (Throwable t) {
            // The original Throwable leaves the constructor unwrapped, even though it is a checked
            // type.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Kinds 0 and 1 both toggle the debug border on the target; any other kind needs the
        // target to be a StyledEditText, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                LayoutBuilder2.applyDebugBorder((View) this.target, hasFocus);
                break;
            case 1:
                LayoutBuilder2.applyDebugBorder((View) this.target, hasFocus);
                break;
            default:
                StyledEditText.handleFocusChange((StyledEditText) this.target, view, hasFocus);
                break;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
