// Stand-in for the image library's transformation, written from its caller DecodePath.
package app.core;

import android.content.Context;

public interface ResourceTransform<Z> {
    Resource<Z> transform(Context context, Resource<Z> resource, int width, int height);
}
