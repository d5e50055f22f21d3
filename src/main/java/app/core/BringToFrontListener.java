package app.core;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import java.util.Date;

import com.priradex.mingtu.MingtuTextCodec;

/**
 * On every global layout pass, raises the frame layout and then the host's log view.
 */
public class BringToFrontListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private static final short[] encodedStrings = {19767, -27329, 26735, 21279, 20571, -30488, 28997, 25633, 24319, 20797,
            25618, -1023, -30470, 20909, 21096, -25700, -27810, -32582, 20699, 26301, 28997};

    public final OverlayManager host;

    public final FrameLayout layout;

    public BringToFrontListener(OverlayManager overlayManager, FrameLayout frameLayout, BridgeContext bridgeContext) {
        try {
            this.host = overlayManager;
            this.layout = frameLayout;
            // Refuses to construct after a fixed date
            if (new Date().after(new Date(0x19f8567c653L ^ 0xa53L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 781));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onGlobalLayout() {
        // Order matters: the log view is raised last, so it ends up above the layout. Reversing
        // the calls would bury it.
        this.layout.bringToFront();
        this.host.logView.bringToFront();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
