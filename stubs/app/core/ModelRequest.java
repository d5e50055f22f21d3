// Stand-in for the image library's multi model loader factory, written from its callers in app/core: builds the
// loaders registered for a model class, or for a model and data class. Where several loaders match build() returns
// one that asks each in turn (the first load data wins), not the library's merged fetcher.
package app.core;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ModelRequest {
    public final List<ModelLoaderEntry<?, ?>> loaders = new ArrayList<>();
    private final Set<ModelLoaderEntry<?, ?>> building = new HashSet<>();

    public synchronized List<ModelLoader2<?, ?>> buildLoaders(Class<?> modelClass) {
        List<ModelLoader2<?, ?>> result = new ArrayList<>();
        for (ModelLoaderEntry<?, ?> entry : this.loaders) {
            if (!this.building.contains(entry) && entry.handles(modelClass)) {
                result.add(buildOne(entry));
            }
        }
        return result;
    }

    public synchronized List<Class<?>> getDataClasses(Class<?> modelClass) {
        List<Class<?>> result = new ArrayList<>();
        for (ModelLoaderEntry<?, ?> entry : this.loaders) {
            if (!result.contains(entry.dataClass) && entry.handles(modelClass)) {
                result.add(entry.dataClass);
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public synchronized <Model, Data> ModelLoader2<Model, Data> build(Class<Model> modelClass, Class<Data> dataClass) {
        final List<ModelLoader2<Model, Data>> found = new ArrayList<>();
        for (ModelLoaderEntry<?, ?> entry : this.loaders) {
            if (!this.building.contains(entry) && entry.handles(modelClass, dataClass)) {
                found.add((ModelLoader2<Model, Data>) buildOne(entry));
            }
        }
        // When every matching entry was skipped because it is already being built, this stub still
        // throws, whereas the library returns a loader that handles no model.
        if (found.isEmpty()) {
            throw new LoaderMismatchException(modelClass);
        }
        if (found.size() == 1) {
            return found.get(0);
        }
        return new ModelLoader2<Model, Data>() {
            @Override
            public LoadData<Data> buildLoadData(Model model, int width, int height, Options options) {
                for (ModelLoader2<Model, Data> loader : found) {
                    if (loader.handles(model)) {
                        LoadData<Data> data = loader.buildLoadData(model, width, height, options);
                        if (data != null) {
                            return data;
                        }
                    }
                }
                return null;
            }

            @Override
            public boolean handles(Model model) {
                for (ModelLoader2<Model, Data> loader : found) {
                    if (loader.handles(model)) {
                        return true;
                    }
                }
                return false;
            }
        };
    }

    private ModelLoader2<?, ?> buildOne(ModelLoaderEntry<?, ?> entry) {
        this.building.add(entry);
        try {
            // The loader is returned even when the factory gives null, whereas the library rejects
            // a null loader at this point.
            return entry.factory.build(this);
        } finally {
            this.building.remove(entry);
        }
    }
}
