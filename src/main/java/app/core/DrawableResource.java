/*
 * Wraps a non-null Drawable as a resource. get hands out a new drawable built from the constant
 * state when one exists, and otherwise the same instance. cancel only prepares the bitmap behind a
 * BitmapDrawable or BitmapHolder for drawing. The constructor rejects null with a decoded message
 * and throws once a fixed instant has passed.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;
import java.util.Objects;


public abstract class DrawableResource<T extends Drawable> implements Resource, Completable {
    public final T drawable;

    public DrawableResource(T t) {
        try {
            // A null drawable makes requireNonNull throw NullPointerException carrying the decoded
            // message. The catch below rethrows it unchanged.
            Objects.requireNonNull(t, MingtuTextCodec.decodeShorts(encodedChars, 0, 25, 2391));
            this.drawable = t;
            if (new Date().after(new Date(0x19f8567c2d1L ^ 0xed1L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedChars, 25, 21, 830));
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets the checked Throwable from the time check leave a constructor that
            // declares no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    private static final short[] encodedChars = {2326, 2341, 2352, 2338, 2362, 2354, 2361, 2339, 2423, 2362, 2338, 2340, 2339, 2423, 2361, 2360, 2339, 2423, 2357, 2354, 2423, 2361, 2338, 2363, 2363, 19716, -27380, 26716, 21292, 20584, -30501, 29046, 25618, 24268, 20750, 25633, -974, -30519, 20894, 21083, -25681, -27795, -32631, 20712, 26254, 29046};

    @Override
    public Object get() {
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        // With no constant state there is nothing to build a copy from, so callers share the
        // wrapped instance itself.
        return constantState == null ? this.drawable : constantState.newDrawable();
    }

    @Override
    public void cancel() {
        T drawable = this.drawable;
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            // Any other drawable type has no bitmap to prepare, so cancel returns without doing
            // anything.
            if (!(drawable instanceof BitmapHolder)) {
                return;
            }
            bitmap = ((BitmapHolder) drawable).getBitmap();
        }
        bitmap.prepareToDraw();
    }

    // Rethrows any throwable without declaring it.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
