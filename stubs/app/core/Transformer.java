// Stand-in for the image library's resource transcoder, written from its callers (AppUtils overrides transform,
// DecodePath calls transcode).
package app.core;

public interface Transformer<Z, R> {
    Resource<R> transform(Resource<Z> resource, Options options);

    default Resource<R> transcode(Resource<Z> resource, Options options) {
        return transform(resource, options);
    }
}
