// Stand-in for the image library's drawable resource type, written from its caller UriDrawableLoader.
package app.core;

import android.graphics.drawable.Drawable;

public abstract class DrawableWrapper extends DrawableResource<Drawable> {
    public DrawableWrapper(Drawable drawable) {
        super(drawable);
    }
}
