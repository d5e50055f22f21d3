/*
 * An integer binding that maps a view object to the value of getViewScrollX, read through
 * TransformAnimation.of. The id goes to the base class first, then construction throws after a
 * fixed instant.
 */
package app.core;

import android.view.View;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

public final class ViewIdMapper extends IntegerValueBinding {
    private static final short[] ENCODED_STRINGS = {19697, -27399, 27049, 21209, 20893, -30418, 28803, 26087, 24377, 20731,
            26068, -569, -30404, 20587, 21422, -26022, -28008, -32388, 20765, 26491, 28803};

    @Override
    public Object mapView(Object view) {
        // The argument is cast to View without a check, so any other object raises
        // ClassCastException. The scroll value is returned as an Object.
        return TransformAnimation.of((View) view).getViewScrollX();
    }

    public ViewIdMapper(String id) {
        super(id);
        try {
            // Refuses to work once a hard-coded date has passed
            if (new Date().after(new Date(0x19f8567cc65L ^ 0x65L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 0, 21, 715));
            }
        } catch (Throwable e) {
            // Rethrows the expiry Throwable unchecked, so callers need no handler.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
