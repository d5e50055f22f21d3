// Stand-in for the image library's non-owned drawable resource, written from its caller UriDrawableLoader.
package app.core;

import android.graphics.drawable.Drawable;

public class DrawableHolder extends DrawableWrapper {
    public final int kind;

    public DrawableHolder(Drawable drawable, int kind) {
        super(drawable);
        this.kind = kind;
    }

    @Override
    public Class getResourceClass() {
        return this.drawable.getClass();
    }

    /** Four bytes per pixel of the intrinsic size, at least 1. */
    @Override
    public int getSize() {
        return Math.max(1, this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public void recycle() {
    }
}
