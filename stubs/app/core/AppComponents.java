// Stand-in for the image library's entry point and request manager (with(context).load...), written from its caller AnnouncementManager.
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class AppComponents {
    public final Context context;

    private AppComponents(Context context) {
        this.context = context;
    }

    public static AppComponents with(Context context) {
        Context application = context.getApplicationContext();
        return new AppComponents(application != null ? application : context);
    }

    /** An http(s) URL, a content/file/android.resource URI, or an absolute file path. */
    public ImageRequest loadUrl(String url) {
        return new ImageRequest(this.context, url);
    }

    public ImageRequest loadDrawable(Drawable drawable) {
        return new ImageRequest(this.context, drawable);
    }
}
