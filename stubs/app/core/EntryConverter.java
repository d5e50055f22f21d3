// Stand-in for the protobuf runtime's map entry converter, written from its callers in app/core.
package app.core;

public final class EntryConverter {
    /** The default entry message, from which entries are made. */
    public final BuildableMessage defaultEntry;

    public EntryConverter(BuildableMessage defaultEntry) {
        this.defaultEntry = defaultEntry;
    }
}
