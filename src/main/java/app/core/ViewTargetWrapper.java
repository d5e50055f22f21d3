/*
 * Integer-valued property binding whose value is a view's vertical scroll offset, read through a
 * TransformAnimation for that view. The constructor throws once a fixed date has passed.
 */
package app.core;

import android.view.View;

import java.util.Date;

import com.priradex.mingtu.MingtuTextCodec;

public final class ViewTargetWrapper extends IntegerValueBinding {
    private static final short[] encodedShorts = {18780, -28332, 27652, 22388, 21552, -29565, 29998, 24650, 23188, 21846, 24697, -1942, -29551, 21958, 22019, -24585, -26827, -31535, 21680, 25302, 29998};

    @Override
    public Object getValue(Object view) {
        // The argument must be a View, or the cast throws ClassCastException.
        return TransformAnimation.of((View) view).getViewScrollY();
    }

    public ViewTargetWrapper(String name) {
        // The name is only passed on to IntegerValueBinding.
        super(name);
        try {
            // Refuses to work once a fixed date has passed.
            if (new Date().after(new Date(0x19f8567caa8L ^ 0x6a8L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 0, 21, 1894));
            }
        } catch (Throwable thrown) {
            // The throwable is rethrown unchecked, so the constructor needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
