// Stand-in for the image library's descriptor fetchers over a content URI, written from its caller UriAssetFileLoader:
// kind 0 opens an AssetFileDescriptor, any other kind a ParcelFileDescriptor.
package app.core;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * One class stands in for the image library's two descriptor fetchers, switching on kind in both
 * openValue and getDataClass.
 */
public class ContentUriFetcher<T> extends ContentLoader<T> {
    public final int kind;

    public ContentUriFetcher(ContentResolver resolver, Uri uri, int kind) {
        super(resolver, uri);
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T openValue(Uri uri, ContentResolver resolver) throws FileNotFoundException {
        Object opened = this.kind == 0 ? resolver.openAssetFileDescriptor(uri, "r") : resolver.openFileDescriptor(uri, "r");
        if (opened == null) {
            throw new FileNotFoundException("no descriptor for " + uri);
        }
        return (T) opened;
    }

    @Override
    public void closeStream(Object value) throws IOException {
        ((Closeable) value).close();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Class<T> getDataClass() {
        return (Class<T>) (this.kind == 0 ? AssetFileDescriptor.class : ParcelFileDescriptor.class);
    }
}
