/*
 * Queries the external MediaStore image thumbnails table for a given content Uri. query binds the
 * Uri's last path segment as the single argument of a decoded selection clause. It returns the
 * ContentResolver's cursor over one projected column, and that cursor may be null. The constructor
 * keeps the resolver and throws once a fixed instant has passed.
 */
package app.core;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.priradex.mingtu.MingtuTextCodec;


import java.util.Date;


public class ThumbnailQuery implements ContentQuery {
    private static final short[] encodedChars = {1317, 1310, 1307, 1294, 1307, 19379, -27717, 28395, 21915, 22239, -29076, 30657, 25253, 22651, 22457, 25238, -1403, -29058, 22313, 21740, -25320, -27174, -31170, 22111, 24633, 30657, 1521, 1523, 1524, 1534, 1466, 1447, 1466, 1451, 1466, 1499, 1492, 1502, 1466, 1523, 1527, 1531, 1533, 1535, 1477, 1523, 1534, 1466, 1447, 1466, 1445};
    /**
     * encodedChars is declared above this line, so it is already set when this static initializer
     * decodes the first five entries. Placing projection first would hand the decoder a null
     * table.
     */
    public static final String[] projection = {MingtuTextCodec.decodeShorts(encodedChars, 0, 5, 1402)};
    public final ContentResolver resolver;

    public ThumbnailQuery(ContentResolver contentResolver) {
        try {
            this.resolver = contentResolver;
            if (new Date().after(new Date(0x19f8567c724L ^ 0xb24L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedChars, 5, 21, 1417));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public Cursor query(Uri uri) {
        // A Uri without a path gives a null last segment, which is then passed on as the selection
        // argument.
        String lastPathSegment = uri.getLastPathSegment();
        ContentResolver contentResolver = this.resolver;
        Uri uri2 = MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI;
        String[] strArr = projection;
        // No sort order is passed, so the rows come back in whatever order the provider chooses.
        return contentResolver.query(uri2, strArr, MingtuTextCodec.decodeShorts(encodedChars, 26, 25, 1434), new String[]{lastPathSegment}, null);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
