// Stand-in for the image library's disk cache type as DiskCacheProvider returns it (no members called).
package app.core;

public interface DiskWriter {
}
