// Stand-in for the image library's data source under the name DataOrigin (DecodePath).
package app.core;

public enum DataOrigin {
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE
}
