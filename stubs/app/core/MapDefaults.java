// Stand-in for the generated holder of BasicDataMessage's map entry defaults, written from its callers in app/core.
package app.core;

public final class MapDefaults {
    /** Default entry of the data map: String keys, ByteString values. */
    public static final Lookup<String, ByteString> defaultStringMap = Lookup.newDefaultInstance("", ByteString.EMPTY);

    private MapDefaults() {
    }
}
