package app.core;

import android.net.Uri;

import java.io.File;

public interface UriFileResolver {
    /**
     * Maps a Uri to a File.
     */
    File resolve(Uri uri);
}
