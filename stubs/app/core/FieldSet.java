// Stand-in for the protobuf runtime's FieldSet (extension values by descriptor), written from its callers in app/core.
package app.core;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class FieldSet<T> implements Iterable<Map.Entry<T, Object>> {
    final TreeMap<T, Object> fields;
    public boolean immutable;

    public FieldSet() {
        this(new TreeMap<>(), false);
    }

    FieldSet(TreeMap<T, Object> fields, boolean immutable) {
        this.fields = fields;
        this.immutable = immutable;
    }

    public void makeImmutable() {
        immutable = true;
    }

    public void setField(T descriptor, Object value) {
        if (immutable) {
            throw new UnsupportedOperationException("field set is frozen");
        }
        fields.put(descriptor, value);
    }

    public Object getField(T descriptor) {
        return fields.get(descriptor);
    }

    @Override
    public Iterator<Map.Entry<T, Object>> iterator() {
        return fields.entrySet().iterator();
    }

    /** All message values are initialized. */
    public boolean isInitialized() {
        for (Object value : fields.values()) {
            if (value instanceof InitializableMessage && !((InitializableMessage) value).isInitialized()) {
                return false;
            }
        }
        return true;
    }

    /** Size of the values written as fields numbered by their descriptors; message values only. */
    public int getSerializedSize() {
        int size = 0;
        for (Map.Entry<T, Object> entry : fields.entrySet()) {
            int number = ((FieldDescriptor<?>) entry.getKey()).getNumber();
            Object value = entry.getValue();
            if (!(value instanceof ProtoMessage)) {
                throw new UnsupportedOperationException("only message values are sized");
            }
            size += CodedSizer.computeMessageSize(number, (ProtoMessage) value);
        }
        return size;
    }

    @Override
    public FieldSet<T> clone() {
        return new FieldSet<>(new TreeMap<>(fields), false);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FieldSet && fields.equals(((FieldSet<?>) other).fields);
    }

    @Override
    public int hashCode() {
        return fields.hashCode();
    }
}
