/*
 * Shared constant state that hands out StatefulDrawable instances built around one DrawableConfig.
 * Construction fails with a decoded message once a fixed instant has passed, using the same XOR
 * date check as elsewhere.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

public final class DrawableState extends Drawable.ConstantState {
    private static final short[] encodedChars = {19518,-27594,26982,21014,20818,-30239,28748,25896,24566,20532,25883,-760,-30221,20644,21345,-25963,-28073,-32333,20946,26548,28748};
    public final DrawableConfig config;
    public DrawableState(DrawableConfig config) {
        this.config = config;
        try {
            if (new Date().after(new Date(0x188a^0x19f8567d48aL))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedChars,0,21,516));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }
    @Override public Drawable newDrawable() { return new StatefulDrawable(this); }
    /**
     * Resources are ignored, so both newDrawable overloads give the same kind of drawable.
     */
    @Override public Drawable newDrawable(Resources res) { return new StatefulDrawable(this); }
    /**
     * Zero reports that no configuration changes affect this state.
     */
    @Override public int getChangingConfigurations() { return 0; }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
