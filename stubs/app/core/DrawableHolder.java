// Stand-in for the drawable result the resource loader returns, written from its caller UriDrawableLoader.
package app.core;

import android.graphics.drawable.Drawable;

/** A drawable that is not owned by the loader (its second argument is a flag, 0 here). */
public class DrawableHolder extends DrawableWrapper {
    public final int flags;

    public DrawableHolder(Drawable drawable, int flags) {
        super(drawable);
        this.flags = flags;
    }
}
