// Stand-in for the image library's resource decoder under the name ModelLoader (UriDrawableLoader, TypeMatcher).
package app.core;

public interface ModelLoader<T, Z> extends IIIllIlIII<T, Z> {
    Resource<Z> buildLoadData(T source, int width, int height, Options options);

    @Override
    boolean handles(T source, Options options);

    @Override
    default Resource<Z> decode(T source, int width, int height, Options options) {
        return buildLoadData(source, width, height, options);
    }
}
