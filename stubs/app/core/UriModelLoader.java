// Stand-in for the image library's local URI loader, written from its caller UriAssetFileLoader.
package app.core;

import android.content.ContentResolver;
import android.net.Uri;

public class UriModelLoader<Data> implements ModelLoader2<Uri, Data> {
    public final UriLoaderFactory<Data> factory;

    public UriModelLoader(UriLoaderFactory<Data> factory) {
        this.factory = factory;
    }

    @Override
    public LoadData<Data> buildLoadData(Uri uri, int width, int height, Options options) {
        return new LoadData<>(new DigestibleValue(uri), this.factory.createLoader(uri));
    }

    @Override
    public boolean handles(Uri uri) {
        String scheme = uri.getScheme();
        return ContentResolver.SCHEME_FILE.equals(scheme)
                || ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme)
                || ContentResolver.SCHEME_CONTENT.equals(scheme);
    }
}
