// Stand-in for the image library's data source (where fetched data came from), written from its callers in app/core.
package app.core;

public enum DataSource {
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE
}
