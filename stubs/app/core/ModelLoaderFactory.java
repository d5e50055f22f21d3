// Stand-in for the image library's model loader factory, written from its implementors in app/core.
package app.core;

public interface ModelLoaderFactory<Model, Data> extends LoaderFactory<Model, Data> {
    @Override
    ModelLoader2<Model, Data> build(ModelRequest request);
}
