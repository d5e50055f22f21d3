// Stand-in for the image library's model loader registry entry, written from its caller ComponentRegistry2.
package app.core;

public class ModelLoaderEntry<Model, Data> {
    public final Class<Model> modelClass;
    public final Class<Data> dataClass;
    public final LoaderFactory<? extends Model, ? extends Data> factory;

    public ModelLoaderEntry(Class<Model> modelClass, Class<Data> dataClass, LoaderFactory<? extends Model, ? extends Data> factory) {
        this.modelClass = modelClass;
        this.dataClass = dataClass;
        this.factory = factory;
    }

    public boolean handles(Class<?> model) {
        return this.modelClass.isAssignableFrom(model);
    }

    public boolean handles(Class<?> model, Class<?> data) {
        return handles(model) && this.dataClass.isAssignableFrom(data);
    }
}
