/*
 * Click listener that keeps an activity, an input field, a request code and a ClickGateHook. On
 * every click it passes the field's current text, together with the hook's members, to
 * ActionLauncher.handlePassword. Construction fails once a fixed instant has passed.
 */
package app.core;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

public final class InputClickHandler implements View.OnClickListener {
    public final ClickGateHook settings;
    public final Activity activity;
    public final EditText inputField;
    public final int requestCode;

    /**
     * A Throwable from the cutoff check goes through rethrow, so a checked Throwable can leave
     * this constructor without a throws clause.
     */
    public InputClickHandler(ClickGateHook dialog, Activity activity, EditText editText, int requestCode) {
        try {
            this.settings = dialog;
            this.activity = activity;
            this.inputField = editText;
            this.requestCode = requestCode;
            // Refuses to run after a fixed cutoff date
            if (new Date().after(new Date(0x19f8567d523L ^ 0x1923L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encryptedData, 0, 21, 657));
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public void onClick(View view) {
        ClickGateHook settings=this.settings;
        Activity activity=this.activity;
        // The text is read at click time, so edits made after construction are used. The hook's
        // viewFactory, configMap and dialog are also read on each click.
        ActionLauncher.handlePassword(activity, settings.viewFactory, settings.configMap,
                                          this.inputField.getText().toString(), this.requestCode,
                                          settings.dialog);
    }

    /**
     * The unchecked cast lets any Throwable escape undeclared. The method never returns, and the
     * throw at the call site tells the compiler the path ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }

    private static final short[] encryptedData = {19627, -27485, 27123, 21123, 20935, -30348, 28889, 26045, 24419, 20641,
            25998, -611, -30362, 20529, 21492, -26112, -27966, -32474, 20807, 26401, 28889};
}
