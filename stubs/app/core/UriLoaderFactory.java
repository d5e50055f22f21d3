// Stand-in for the image library's URI loader's fetcher factory, written from its implementor UriAssetFileLoader.
package app.core;

import android.net.Uri;

public interface UriLoaderFactory<Data> {
    DataFetcher<Data> createLoader(Uri uri);
}
