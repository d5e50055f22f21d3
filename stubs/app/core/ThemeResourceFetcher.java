// Stand-in for the image library's resource id fetcher, written from its caller ResourceIdLoader.
package app.core;

import android.content.res.Resources;

import java.io.IOException;

public class ThemeResourceFetcher<Data> implements DataFetcher<Data> {
    public final Resources.Theme theme;
    public final Resources resources;
    public final ResourceLoader2<Data> opener;
    public final int resourceId;
    private Data data;

    public ThemeResourceFetcher(Resources.Theme theme, Resources resources, ResourceLoader2<Data> opener, Integer resourceId) {
        this.theme = theme;
        this.resources = resources;
        this.opener = opener;
        this.resourceId = resourceId;
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super Data> callback) {
        try {
            this.data = this.opener.open(this.theme, this.resources, this.resourceId);
            callback.onSuccess(this.data);
        } catch (Resources.NotFoundException e) {
            callback.onError(e);
        }
    }

    @Override
    public void cleanup() {
        if (this.data != null) {
            try {
                this.opener.close(this.data);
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
