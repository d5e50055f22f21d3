// Stand-in for the image library's model loader registry under the name LoaderRegistry (ComponentRegistry2).
package app.core;

import java.util.List;

public class LoaderRegistry extends ModelLoaderRegistry {
    public LoaderRegistry(ItemSource<List<Throwable>> throwableListPool) {
        super(throwableListPool);
    }
}
