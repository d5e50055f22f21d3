// Stand-in for the image library's file fetcher, written from its caller FileModelLoader.
package app.core;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FileFetcher<Data> implements DataFetcher<Data> {
    public final File file;
    public final FileDataHandler<Data> opener;
    private Data data;

    public FileFetcher(File file, FileDataHandler<Data> opener) {
        this.file = file;
        this.opener = opener;
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super Data> callback) {
        try {
            this.data = this.opener.read(this.file);
            callback.onSuccess(this.data);
        } catch (FileNotFoundException e) {
            callback.onError(e);
        }
    }

    @Override
    public void cleanup() {
        if (this.data != null) {
            try {
                this.opener.closeDescriptor(this.data);
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public Class<Data> getDataClass() {
        return this.opener.getDataClass();
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
