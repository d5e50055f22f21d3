// Stand-in for the image library's disk cache provider, written from its caller RequestBuilder.
package app.core;

public interface DiskCacheProvider {
    DiskWriter getDiskCache();
}
