// Stand-in for the image library's android.resource URI loader, written from its caller UriStreamLoaderFactory:
// turns this package's android.resource URIs into resource ids for the id loader.
package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.util.List;

public class ResourceUriLoader<Data> implements ModelLoader2<Uri, Data> {
    public final Context context;
    public final ModelLoader2<Integer, Data> delegate;

    public ResourceUriLoader(Context context, ModelLoader2<Integer, Data> delegate) {
        this.context = context.getApplicationContext();
        this.delegate = delegate;
    }

    @Override
    public LoadData<Data> buildLoadData(Uri uri, int width, int height, Options options) {
        List<String> segments = uri.getPathSegments();
        int id = 0;
        if (segments.size() == 1) {
            try {
                id = Integer.parseInt(segments.get(0));
            } catch (NumberFormatException e) {
                id = 0;
            }
        } else if (segments.size() == 2) {
            id = this.context.getResources().getIdentifier(segments.get(1), segments.get(0), this.context.getPackageName());
        }
        return id == 0 ? null : this.delegate.buildLoadData(id, width, height, options);
    }

    @Override
    public boolean handles(Uri uri) {
        return ContentResolver.SCHEME_ANDROID_RESOURCE.equals(uri.getScheme())
                && this.context.getPackageName().equals(uri.getAuthority());
    }
}
