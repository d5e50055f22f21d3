// Plain stand-in for the last step of CacheCleaner.registerAlias (an action of the cleaner picked by index), written
// from that caller, which names it only: it records nothing.
package app.core;

import java.util.function.Consumer;

public final class AliasAction implements Consumer<Object> {
    public final CacheCleaner cleaner;
    public final EntryKind kind;
    public final int index;

    public AliasAction(CacheCleaner cleaner, EntryKind kind, int index) {
        this.cleaner = cleaner;
        this.kind = kind;
        this.index = index;
    }

    @Override
    public void accept(Object key) {
    }
}
