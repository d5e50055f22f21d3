// Stand-in for the protobuf runtime's map field base with its entry converter, written from its callers in app/core.
package app.core;

public abstract class MapFieldStore implements MapFieldAccessor {
    /** Turns entries into messages and back; an EntryConverter. */
    public Object converter;
}
