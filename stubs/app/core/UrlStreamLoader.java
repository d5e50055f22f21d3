// Stand-in for the image library's HTTP stream loader and fetcher (absent from the tree; UrlModelLoader wraps it),
// written from UrlModelLoader and the request path: opens the URL with HttpURLConnection.
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class UrlStreamLoader implements ModelLoader2<UrlCacheKey, InputStream> {
    /** Connect and read timeout, in milliseconds. */
    public static final int TIMEOUT_MS = 2500;

    @Override
    public LoadData<InputStream> buildLoadData(UrlCacheKey url, int width, int height, Options options) {
        return new LoadData<>(url, new Fetcher(url));
    }

    @Override
    public boolean handles(UrlCacheKey url) {
        return true;
    }

    public static final class Fetcher implements DataFetcher<InputStream> {
        public final UrlCacheKey url;
        private HttpURLConnection connection;
        private InputStream stream;
        private volatile boolean cancelled;

        public Fetcher(UrlCacheKey url) {
            this.url = url;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
            try {
                // No request headers are set here; the library's fetcher adds the headers its URL
                // model carries.
                this.connection = (HttpURLConnection) this.url.url.openConnection();
                this.connection.setConnectTimeout(TIMEOUT_MS);
                this.connection.setReadTimeout(TIMEOUT_MS);
                this.connection.setUseCaches(false);
                this.connection.setDoInput(true);
                // Redirects are left to HttpURLConnection here, which does not follow a redirect
                // between HTTP and HTTPS; the library's fetcher follows redirects itself, up to a
                // fixed count.
                this.connection.setInstanceFollowRedirects(true);
                int status = this.connection.getResponseCode();
                if (this.cancelled) {
                    callback.onSuccess(null);
                    return;
                }
                if (status / 100 != 2) {
                    throw new IOException("HTTP " + status);
                }
                this.stream = this.connection.getInputStream();
                callback.onSuccess(this.stream);
            } catch (IOException | ClassCastException e) {
                callback.onError(e);
            }
        }

        @Override
        public void cleanup() {
            if (this.stream != null) {
                try {
                    this.stream.close();
                } catch (IOException ignored) {
                }
            }
            if (this.connection != null) {
                this.connection.disconnect();
            }
            this.connection = null;
        }

        @Override
        public void cancel() {
            this.cancelled = true;
        }

        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.REMOTE;
        }
    }
}
