// Plain stand-in for the first step of CacheCleaner.registerAlias (a function of the cleaner picked by index), written
// from that caller, which names it only: it hands the name on unchanged.
package app.core;

import java.util.function.Function;

public final class CleanerFunction implements Function<Object, Object> {
    public final CacheCleaner cleaner;
    public final int index;

    public CleanerFunction(CacheCleaner cleaner, int index) {
        this.cleaner = cleaner;
        this.index = index;
    }

    @Override
    public Object apply(Object name) {
        return name;
    }
}
