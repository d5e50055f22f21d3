// Plain stand-in for the mapping steps of CacheCleaner.registerAlias, written from that caller, which names them only:
// they hand their value on unchanged.
package app.core;

import java.util.function.Function;

public final class StaticFunctions {
    public static final Function<Object, Object> ALIAS_SOURCE_MAPPER = value -> value;
    public static final Function<Object, Object> ALIAS_KEY_MAPPER = value -> value;

    private StaticFunctions() {
    }
}
