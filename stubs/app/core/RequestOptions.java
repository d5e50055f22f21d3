// Stand-in for the image library's request options type; RequestBuilder only holds it and asks DiskCacheProvider.
package app.core;

public class RequestOptions {
}
