/*
 * Factory for Uri model loaders that yield AssetFileDescriptor data. build wraps this factory in a
 * UriModelLoader, and createLoader makes a ContentUriFetcher that reads each Uri through the
 * stored ContentResolver.
 */
package app.core;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

public final class UriAssetFileLoader implements ModelLoaderFactory<Uri, AssetFileDescriptor>, UriLoaderFactory<AssetFileDescriptor> {
    private static final short[] ENCODED = {18427, -24589, 25251, 22995, 23191, -32220, 31625, 28397, 21555, 23537, 28382, -2355, -32202, 23393, 22692, -28336, -26222, -30090, 23063, 27761, 31625};
    public final ContentResolver contentResolver;

    public UriAssetFileLoader(ContentResolver contentResolver) {
        try {
            this.contentResolver = contentResolver;
            // Refuses to be created after a fixed expiry date.
            if (new Date().after(new Date(0x19f8567eb03L ^ 0x2703L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED, 0, 21, 2497));
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override // app.core.BaseLoaderFactory
    public DataFetcher<AssetFileDescriptor> createLoader(Uri uri) {
        // Makes a new fetcher for each Uri; all of them share the one resolver given to the
        // constructor.
        return new ContentUriFetcher(this.contentResolver, uri, 0);
    }

    @Override // app.core.ModelLoaderFactory
    public ModelLoader2<Uri, AssetFileDescriptor> build(ModelRequest request) {
        // The request is ignored; every call returns a fresh loader around this same factory.
        return new UriModelLoader<>(this);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
