// Stand-in for the protobuf runtime's UnknownFieldSet.Field (the values of one unknown field, by wire type), written from its callers in app/core.
package app.core;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class MessageState {
    /** Varint values. */
    public List<Long> longValues = Collections.emptyList();
    /** Fixed 32-bit values. */
    public List<Integer> intValues = Collections.emptyList();
    /** Fixed 64-bit values. */
    public List<Long> timestamps = Collections.emptyList();
    /** Length-delimited values. */
    public List<ByteString> items = Collections.emptyList();
    /** Groups. */
    public List<FieldHolder> entries = Collections.emptyList();

    public MessageState(Object marker) {
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MessageState)) {
            return false;
        }
        MessageState state = (MessageState) other;
        return Objects.equals(longValues, state.longValues) && Objects.equals(intValues, state.intValues)
                && Objects.equals(timestamps, state.timestamps) && Objects.equals(items, state.items)
                && Objects.equals(entries, state.entries);
    }

    @Override
    public int hashCode() {
        return Objects.hash(longValues, intValues, timestamps, items, entries);
    }
}
