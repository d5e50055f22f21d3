/*
 * Runs a show action once, on the first activity creation it sees. callActivityOnCreate reads the
 * AtomicBoolean passed in, calls host.showByType with the activity and config, and then sets the
 * flag, so later creations do nothing. The constructor throws once a fixed date has passed.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

public class OnCreateInitializer extends ActivityCallbacks {
    private static final short[] STRING_DATA = {17410, -25590, 24922, 23082, 22894, -32291, 30832, 27924, 22474, 22536,
            27943, -2764, -32305, 22680, 23389, -27991, -26005, -30321, 23022, 28552, 30832};
    public final VerifyHookHandler host;
    public final AtomicBoolean initialized;
    public final ClickCallback config;

    @Override
    public void callActivityOnCreate(Activity activity, Bundle savedInstanceState) {
        if (!this.initialized.get()) {
            this.host.showByType(activity, this.config, null, false);
            // The flag is set only after showByType returns, so if that call throws, the flag
            // stays false and the next creation tries again.
            this.initialized.set(true);
        }

    }

    public OnCreateInitializer(VerifyHookHandler bottomSheetHost, AtomicBoolean initialized, ClickCallback config) {
        this.host = bottomSheetHost;
        this.initialized = initialized;
        this.config = config;
        // Stops working after a fixed expiry date.
        if (new Date().after(new Date(0x19f8567d740L ^ 0x1b40L))) {
            throw sneakyThrow(new Throwable(MingtuTextCodec.decodeShorts(STRING_DATA, 0, 21, 2616)));
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
