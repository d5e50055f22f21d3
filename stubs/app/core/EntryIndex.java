// Stand-in for the JSON copy's table of an object type's bound fields, written from Codec and ValueAdapter.
package app.core;

import java.util.List;
import java.util.Map;

public class EntryIndex {
    /** The fields read, by member name. */
    public final Map<String, FieldAccessor3> readFields;
    /** The fields written, in order. */
    public final List<FieldAccessor3> writeFields;

    public EntryIndex(Map<String, FieldAccessor3> readFields, List<FieldAccessor3> writeFields) {
        this.readFields = readFields;
        this.writeFields = writeFields;
    }
}
