package app.core;

import android.content.Intent;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

/**
 * Keeps a service, an intent and a start id. launch passes the id to stopSelf, and buildIntent
 * hands back the stored intent.
 */
public final class ServiceStopper implements IntentLauncher {
    private static final short[] encodedShorts = new short[]{17841, -25159, 24809, 23449, 22749, -32658, 31171, 27815, 22137, 22971, 27796, -2937, -32644, 22827, 23278, -27878, -25640, -30660, 22621, 28219, 31171};

    public final AndroidService service;
    public final Intent intent;
    public final int startId;

    public ServiceStopper(AndroidService Service, Intent intent, int startId) {
        try {
            this.service = Service;
            this.intent = intent;
            this.startId = startId;
            // Refuses to run after a fixed date.
            if (new Date().after(new Date(0x19f8567eabbL ^ 0x26bbL))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 0, 21, 2955));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void launch() {
        // Passes the stored start id rather than stopping unconditionally.
        service.stopSelf(this.startId);
    }

    @Override
    public Intent buildIntent() {
        // Returns the same instance the constructor received.
        return this.intent;
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
