// Stand-in for the image library's request options type; RequestBuilder only holds it and asks DiskCacheProvider,
// and RequestBuilder3 takes Singletons.DEFAULT as one.
package app.core;

public interface RequestOptions {
}
