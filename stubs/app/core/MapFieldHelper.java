// Stand-in for the protobuf runtime's MapFieldSchema, written from its callers in app/core: map field data is a MapField, its entry a Lookup.
package app.core;

import java.util.Map;

public class MapFieldHelper implements DataAccessor {
    public MapFieldHelper() {
    }

    /** Whether the map field is frozen. */
    @Override
    public boolean isEmpty(Object data) {
        return !((MapField<?, ?>) data).mutable;
    }

    /** Freezes the map field. */
    @Override
    public Object copy(Object data) {
        ((MapField<?, ?>) data).mutable = false;
        return data;
    }

    /** A new map field for the given default entry. */
    @Override
    public Object unwrap(Object defaultEntry) {
        return MapField.newMapField((Lookup<?, ?>) defaultEntry);
    }

    /** Merges value into data. */
    @Override
    public Object put(Object data, Object value) {
        ((MapField<Object, Object>) data).mergeFrom((MapField<Object, Object>) value);
        return data;
    }

    /** Serialized size of the map as repeated entries of the given field number. */
    @Override
    public int compare(int fieldNumber, Object data, Object defaultEntry) {
        int size = 0;
        Lookup<Object, Object> entry = (Lookup<Object, Object>) defaultEntry;
        for (Map.Entry<?, ?> e : ((MapField<?, ?>) data).getMap().entrySet()) {
            size += CodedSizer.computeMessageSize(fieldNumber, entry.withEntry(e.getKey(), e.getValue()));
        }
        return size;
    }

    @Override
    public Map<?, ?> asMap(Object data) {
        return ((MapField<?, ?>) data).getMutableMap();
    }

    @Override
    public Map<?, ?> toMap(Object data) {
        return ((MapField<?, ?>) data).getMap();
    }

    @Override
    public TypedPair<?, ?> getHolder(Object defaultEntry) {
        return ((Lookup<?, ?>) defaultEntry).metadata;
    }
}
