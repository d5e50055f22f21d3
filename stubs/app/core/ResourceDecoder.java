// Stand-in for the image library's resource decoder under the name ResourceDecoder (TypedDecoder).
package app.core;

public interface ResourceDecoder<T, Z> extends ModelLoader<T, Z> {
    boolean canHandle(T source, Options options);

    @Override
    Resource<Z> decode(T source, int width, int height, Options options);

    @Override
    default boolean handles(T source, Options options) {
        return canHandle(source, options);
    }

    @Override
    default Resource<Z> buildLoadData(T source, int width, int height, Options options) {
        return decode(source, width, height, options);
    }
}
