// Stand-in for the image library's resource id loader, written from its caller ResourceFileLoaderFactory:
// turns a resource id into its android.resource URI for the URI loader.
package app.core;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.net.Uri;

public class ResourceUriLoader2<Data> implements ModelLoader2<Integer, Data> {
    public final Resources resources;
    public final ModelLoader2<Uri, Data> delegate;

    public ResourceUriLoader2(Resources resources, ModelLoader2<Uri, Data> delegate) {
        this.resources = resources;
        this.delegate = delegate;
    }

    @Override
    public LoadData<Data> buildLoadData(Integer id, int width, int height, Options options) {
        Uri uri;
        try {
            uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + this.resources.getResourcePackageName(id)
                    + '/' + this.resources.getResourceTypeName(id) + '/' + this.resources.getResourceEntryName(id));
        } catch (Resources.NotFoundException e) {
            return null;
        }
        return this.delegate.buildLoadData(uri, width, height, options);
    }

    @Override
    public boolean handles(Integer id) {
        return true;
    }
}
