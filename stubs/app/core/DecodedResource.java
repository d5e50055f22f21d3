// Stand-in for the image library's decoded bitmap resource type, written from its callers in app/core.
package app.core;

import android.graphics.Bitmap;

public interface DecodedResource extends Resource<Bitmap> {
}
