// Stand-in for the image library's cache directory getter (a named folder in the app's cache dir), written from its caller DiskCacheFactory.
package app.core;

import android.content.Context;

import java.io.File;

public final class ContextKey {
    public final Context context;
    public final String name;

    public ContextKey(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public File getCacheDirectory() {
        File cacheDir = this.context.getCacheDir();
        return cacheDir == null ? null : new File(cacheDir, this.name);
    }
}
