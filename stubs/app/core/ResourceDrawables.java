// Stand-in for the image library's drawable lookup helper, written from its caller UriDrawableLoader.
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class ResourceDrawables {
    private ResourceDrawables() {
    }

    /** The drawable of resourceId from context, styled by theme when one is given, else by context's own. */
    public static Drawable getDrawable(Context appContext, Context context, int resourceId, Resources.Theme theme) {
        return theme != null ? context.getResources().getDrawable(resourceId, theme) : context.getDrawable(resourceId);
    }
}
