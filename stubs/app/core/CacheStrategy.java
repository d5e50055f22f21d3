// Stand-in for the image library's disk cache strategy base, written from its subclass ImageCacheStrategy.
package app.core;

public abstract class CacheStrategy {
    public abstract boolean isMemoryCacheable();

    public abstract boolean isDiskCacheable();

    public abstract boolean isRemoteSource(DataSource dataSource);

    public abstract boolean shouldCacheTransformed(boolean isDiskPrefetch, DataSource dataSource, ResourceKind kind);

    /** The same decision as shouldCacheTransformed, asked with DecodePath's names for source and strategy. */
    public boolean isResourceCacheable(boolean isFromAlternateCacheKey, DataOrigin dataOrigin, EncodeMode encodeMode) {
        return shouldCacheTransformed(isFromAlternateCacheKey, DataSource.valueOf(dataOrigin.name()),
                ResourceKind.valueOf(encodeMode.name()));
    }
}
