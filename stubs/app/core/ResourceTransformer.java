// Stand-in for the image library's transformation under the name ResourceTransformer (RequestBuilder).
package app.core;

public interface ResourceTransformer<Z> extends ResourceTransform<Z> {
}
