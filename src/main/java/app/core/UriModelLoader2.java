/*
 * A ModelLoader2 for Uri models. handles accepts a Uri that AppUtils.isWebViewUri approves,
 * provided its path segments do not contain one decoded segment. buildLoadData returns null unless
 * AppUtils.isValidSize accepts the size. Otherwise it pairs a DigestibleValue key for the Uri with
 * a UriStreamFetcher that uses a ThumbnailQuery. The constructor keeps the application context and
 * throws once a fixed instant has passed.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import android.content.Context;
import android.net.Uri;


import java.util.Date;

public class UriModelLoader2 implements ModelLoader2 {
    public final Context context;

    public UriModelLoader2(Context context) {
        try {
            // Keeping the application context means this loader does not hold on to a
            // shorter-lived context such as an Activity. A null context throws
            // NullPointerException here.
            this.context = context.getApplicationContext();
            if (new Date().after(new Date(0x19f8567eaf1L ^ 0x26f1L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedChars, 0, 21, 1552));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static final short[] encodedChars = {18474, -28638, 28018, 22018, 21830, -29195, 29784, 24892, 23522, 21536, 24847, -1764, -29209, 21680, 22389, -24959, -27069, -31321, 21958, 25504, 29784, 2791, 2808, 2805, 2804, 2814};

    @Override
    public LoadData buildLoadData(Object obj, int i, int i2, Options options) {
        Uri uri = (Uri) obj;
        // Each call builds a new ThumbnailQuery from the context's ContentResolver.
        return AppUtils.isValidSize(i, i2) ? new LoadData<>(new DigestibleValue(uri), UriStreamFetcher.create(this.context, uri, new ThumbnailQuery(this.context.getContentResolver()))) : null;
    }

    @Override
    public boolean handles(Object obj) {
        Uri uri = (Uri) obj;
        return AppUtils.isWebViewUri(uri) && !uri.getPathSegments().contains(MingtuTextCodec.decodeShorts(encodedChars, 21, 5, 2705));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
