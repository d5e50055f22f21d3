// Stand-in for the image library's model loader factory, as ComponentRegistry2.appendModelLoader names it.
package app.core;

public interface LoaderFactory<Model, Data> {
    ModelLoader2<Model, Data> build(ModelRequest request);
}
