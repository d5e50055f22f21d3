// Stand-in for the holder of the framework's shared file cache, written from its caller CacheCleaner.
package app.core;

public final class CacheProvider {
    public static final FileCache instance = new FileCache();

    private CacheProvider() {
    }
}
