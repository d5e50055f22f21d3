// Stand-in for the image library's media-store thumbnail fetcher, written from its caller UriModelLoader2.
package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class UriStreamFetcher implements DataFetcher<InputStream> {
    public final Uri uri;
    public final ContentQuery query;
    public final ContentResolver resolver;
    private InputStream stream;

    public UriStreamFetcher(Uri uri, ContentQuery query, ContentResolver resolver) {
        this.uri = uri;
        this.query = query;
        this.resolver = resolver;
    }

    public static UriStreamFetcher create(Context context, Uri uri, ThumbnailQuery query) {
        return new UriStreamFetcher(uri, query, context.getContentResolver());
    }

    /** The thumbnail file's path from the query, or null. */
    public String thumbnailPath() {
        Cursor cursor = this.query.query(this.uri);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
        try {
            String path = thumbnailPath();
            File file = TextUtils.isEmpty(path) ? null : new File(path);
            if (file == null || !file.exists() || file.length() <= 0) {
                throw new FileNotFoundException("no thumbnail for " + this.uri);
            }
            // The image library's thumbnail fetcher wraps this stream in an orientation-correcting
            // stream when the media store reports an orientation. This stub hands on the raw file
            // stream.
            this.stream = this.resolver.openInputStream(Uri.fromFile(file));
            if (this.stream == null) {
                throw new FileNotFoundException("cannot open thumbnail for " + this.uri);
            }
            callback.onSuccess(this.stream);
        } catch (FileNotFoundException | SecurityException e) {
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
    }

    @Override
    public void cancel() {
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
