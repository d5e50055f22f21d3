// Stand-in for the image library's bitmap pool, written from its callers in app/core.
package app.core;

import android.graphics.Bitmap;

public interface BitmapPool {
    void put(Bitmap bitmap);
}
