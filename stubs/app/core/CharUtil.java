// Stand-in for the image library's hex digit table, written from its caller PooledKey.
package app.core;

public final class CharUtil {
    private CharUtil() {
    }

    public static final char[] chars = "0123456789abcdef".toCharArray();
}
