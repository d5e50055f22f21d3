// Stand-in for the image library's model loader registry, written from its callers ComponentRegistry2 (as
// LoaderRegistry: modelRequest, loaderCache) and RequestBuilder (loaderFactory); both names hold the same factory.
package app.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModelLoaderRegistry {
    /** Loader lists built per model class, dropped whenever a loader is added. */
    public static final class LoaderCache {
        public final Map<Class<?>, CachedLoaders<?>> lists = new HashMap<>();
    }

    public final ModelRequest modelRequest;
    public final ModelRequest loaderFactory;
    public final LoaderCache loaderCache = new LoaderCache();
    public final ItemSource<List<Throwable>> throwableListPool;

    public ModelLoaderRegistry(ItemSource<List<Throwable>> throwableListPool) {
        this.throwableListPool = throwableListPool;
        this.modelRequest = new ModelRequest();
        this.loaderFactory = this.modelRequest;
    }
}
