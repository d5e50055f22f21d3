package app.core;

import android.database.Cursor;
import android.net.Uri;

/**
 * A single-method lookup that returns a Cursor for the given Uri, so it can be written as a
 * lambda.
 */
public interface ContentQuery {
    Cursor query(Uri uri);
}
