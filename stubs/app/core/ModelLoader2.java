// Stand-in for the image library's model loader interface, written from its implementors in app/core.
// The implementors override one of three spellings of the same call (buildLoadData with Options or
// DecodeOptions, buildKey); the defaults route each spelling to the one a loader overrides.
package app.core;

public interface ModelLoader2<Model, Data> {
    default LoadData<Data> buildLoadData(Model model, int width, int height, Options options) {
        return buildKey(model, width, height, options);
    }

    default LoadData<Data> buildLoadData(Model model, int width, int height, DecodeOptions options) {
        return buildLoadData(model, width, height, (Options) options);
    }

    default LoadData<Data> buildKey(Model model, int width, int height, Options options) {
        if (options instanceof DecodeOptions) {
            throw new UnsupportedOperationException();
        }
        return buildLoadData(model, width, height, new DecodeOptions(options));
    }

    boolean handles(Model model);
}
