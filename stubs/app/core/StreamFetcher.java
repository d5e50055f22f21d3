// Stand-in for the image library's data URI loader and fetcher, written from its caller StreamModelLoaderFactory2.
package app.core;

import java.io.IOException;
import java.io.InputStream;

public class StreamFetcher<Model> implements ModelLoader2<Model, InputStream> {
    public final DataSource2<InputStream> decoder;

    public StreamFetcher(DataSource2<InputStream> decoder) {
        this.decoder = decoder;
    }

    @Override
    public LoadData<InputStream> buildLoadData(Model model, int width, int height, Options options) {
        return new LoadData<>(new DigestibleValue(model), new Fetcher(model.toString(), this.decoder));
    }

    @Override
    public boolean handles(Model model) {
        return model.toString().startsWith("data:image");
    }

    public static final class Fetcher implements DataFetcher<InputStream> {
        public final String url;
        public final DataSource2<InputStream> decoder;
        private InputStream data;

        public Fetcher(String url, DataSource2<InputStream> decoder) {
            this.url = url;
            this.decoder = decoder;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
            try {
                this.data = this.decoder.decode(this.url);
                callback.onSuccess(this.data);
            } catch (IllegalArgumentException e) {
                callback.onError(e);
            }
        }

        @Override
        public void cleanup() {
            try {
                if (this.data != null) {
                    this.decoder.close(this.data);
                }
            } catch (IOException ignored) {
            }
        }

        @Override
        public void cancel() {
        }

        @Override
        public Class<InputStream> getDataClass() {
            return this.decoder.getDataClass();
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }
}
