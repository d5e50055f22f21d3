package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.io.InputStream;
import java.net.URL;
import java.util.Date;

/**
 * Adapts URL models to a wrapped loader that is keyed by UrlCacheKey.
 */
public class UrlModelLoader implements ModelLoader2 {
    private static final short[] encodedShorts = new short[]{19706, -27406, 27042, 21202, 20886, -30427, 28808, 26092, 24370, 20720, 26079, -564, -30409, 20576, 21413, -26031, -28013, -32393, 20758, 26480, 28808};
    public final ModelLoader2<UrlCacheKey, InputStream> modelLoader;

    public UrlModelLoader(ModelLoader2<UrlCacheKey, InputStream> modelLoader) {
        try {
            this.modelLoader = modelLoader;
            // Refuses to run after a fixed date.
            if (new Date().after(new Date(0x19f8567ce0eL ^ 0x20eL))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 0, 21, 704));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public LoadData buildLoadData(Object url, int n, int n2, Options rangeInvalidArrayIndex) {
        // A model that is not a URL throws ClassCastException here.
        URL url2 = ((URL) url);
        // Only the model is wrapped. Both ints and the options pass through unchanged.
        return modelLoader.buildLoadData(new UrlCacheKey(url2), n, n2, rangeInvalidArrayIndex);
    }

    @Override
    public boolean handles(Object string) {
        // Accepts every URL. A non-URL argument throws ClassCastException from the cast instead of
        // returning false.
        URL url = (URL) string;
        return true;
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
