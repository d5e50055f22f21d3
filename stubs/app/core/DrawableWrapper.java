// Stand-in for the drawable result of the image-loading copy's resource loader, written from its caller UriDrawableLoader.
package app.core;

import android.graphics.drawable.Drawable;

/** A loaded drawable; get gives a new copy of it when the drawable can be copied. */
public abstract class DrawableWrapper {
    protected final Drawable drawable;

    protected DrawableWrapper(Drawable drawable) {
        this.drawable = drawable;
    }

    public Drawable get() {
        Drawable.ConstantState state = drawable.getConstantState();
        return state == null ? drawable : state.newDrawable();
    }
}
