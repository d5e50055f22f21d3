// Stand-in for the image library's cached model loader list entry, written from its caller ComponentRegistry2.
package app.core;

import java.util.List;

public class CachedLoaders<Model> {
    public final List<ModelLoader2<Model, ?>> loaders;

    public CachedLoaders(List<ModelLoader2<Model, ?>> loaders) {
        this.loaders = loaders;
    }
}
