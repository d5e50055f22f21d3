// Stand-in for the image library's image reader interface, written from its callers in app/core.
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public interface ImageDecoder {
    Bitmap decodeBitmap(BitmapFactory.Options options);

    ImageType getImageType();

    int getOrientation();

    void release();
}
