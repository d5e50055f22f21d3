// Stand-in for the drawable lookup of the image-loading copy's resource decoder, written from its caller UriDrawableLoader.
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/** A drawable resource of targetContext, styled by theme (the target's own theme when null). */
public class ResourceDrawables {
    public static Drawable getDrawable(Context ourContext, Context targetContext, int id, Resources.Theme theme) {
        return targetContext.getResources().getDrawable(id, theme != null ? theme : targetContext.getTheme());
    }
}
