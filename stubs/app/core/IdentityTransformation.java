// Stand-in for the image library's unit transformation, written from its caller RequestBuilder: returns the resource unchanged.
package app.core;

import android.content.Context;

public final class IdentityTransformation<Z> implements ResourceTransformer<Z> {
    public static final ResourceTransformer<?> IDENTITY = new IdentityTransformation<>();

    @Override
    public Resource<Z> transform(Context context, Resource<Z> resource, int width, int height) {
        return resource;
    }
}
