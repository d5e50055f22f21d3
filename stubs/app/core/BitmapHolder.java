// Stand-in for a drawable that exposes its first bitmap, written from its caller DrawableResource.
package app.core;

import android.graphics.Bitmap;

public interface BitmapHolder {
    Bitmap getBitmap();
}
