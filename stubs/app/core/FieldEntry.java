// Stand-in for the protobuf runtime's map entry over a lazily parsed value, written from its callers in app/core.
package app.core;

import java.util.Map;

public final class FieldEntry<K> implements Map.Entry<K, Object> {
    /** The entry whose value is a DelegatingValue. */
    public final Map.Entry<K, Object> entry;

    public FieldEntry(Map.Entry<K, Object> entry) {
        this.entry = entry;
    }

    @Override
    public K getKey() {
        return entry.getKey();
    }

    @Override
    public Object getValue() {
        Object value = entry.getValue();
        return value instanceof DelegatingValue ? ((DelegatingValue) value).getValue() : value;
    }

    @Override
    public Object setValue(Object value) {
        return entry.setValue(value);
    }
}
