/*
 * Factory that builds ModelLoader2 instances from Integer models to AssetFileDescriptor. It wraps
 * a Uri-to-AssetFileDescriptor loader taken from the request in a ResourceUriLoader2, together
 * with the stored Resources.
 */
package app.core;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

public final class ResourceFileLoaderFactory implements ModelLoaderFactory<Integer, AssetFileDescriptor> {
    private static final short[] encodedStrings = {17590, -25410, 25070, 23198, 23002, -32407, 30916, 28064, 22398, 22716, 28051, -2688, -32389, 22572, 23529, -28131, -25889, -30405, 22874, 28476, 30916};
    public final Resources resources;

    public ResourceFileLoaderFactory(Resources resources) {
        this.resources = resources;
        try {
            // Stops working after a fixed cut-off date.
            if (new Date().after(new Date(0x19f8567ec39L ^ 0x2039L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 2700));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * A new wrapper is made on every call; the inner loader comes from the request passed in, not
     * from this factory.
     */
    @Override
    public ModelLoader2<Integer, AssetFileDescriptor> build(ModelRequest multiFactory) {
        return new ResourceUriLoader2<>(this.resources, multiFactory.build(Uri.class, AssetFileDescriptor.class));
    }

    /**
     * Rethrows a checked Throwable without declaring it, because the cast to T is unchecked.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
