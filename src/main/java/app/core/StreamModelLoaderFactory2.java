/*
 * A factory that builds InputStream loaders for any model type. Each build returns a new
 * StreamFetcher around the single stream cache source that this factory created with a reference
 * to itself.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.io.InputStream;
import java.util.Date;

public final class StreamModelLoaderFactory2<Model> implements ModelLoaderFactory<Model, InputStream>
{
    public StreamModelLoaderFactory2() {
        try {
            // Refuses to run after a fixed expiry date
            if (new Date().after(new Date(0x19f8567c0f9L ^ 0xcf9L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 622));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public ModelLoader2<Model, InputStream> build(ModelRequest request) {
        // The request is not consulted, so every loader from this factory receives the same
        // streamCache.
        return new StreamFetcher<Model>(streamCache);
    }

    /**
     * Field initializers run before the constructor body. The source therefore gets this factory
     * before the expiry check has run, and it is discarded with the factory if the check throws.
     */
    public final DataSource2<InputStream> streamCache = new StreamCacheSource(this);

    private static final short[] encodedStrings = {19540, -27556, 26892, 21116, 20792, -30325, 28710, 25922, 24476,
            20574, 25969, -670, -30311, 20686, 21259, -25857, -28099, -32295, 20920, 26590, 28710};

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
