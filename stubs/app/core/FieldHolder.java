// Stand-in for the protobuf runtime's UnknownFieldSet, written from its callers in app/core; wire coding is handed on to protobuf-java's UnknownFieldSet.
package app.core;


import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Fields that were read but belong to no declared field, by field number. Immutable. */
public final class FieldHolder implements app.core.UnknownFieldSet {
    public static final FieldHolder EMPTY = new FieldHolder(new TreeMap<>());
    public static final FieldHolder DEFAULT_INSTANCE = EMPTY;

    public final TreeMap<Integer, MessageState> fields;

    FieldHolder(TreeMap<Integer, MessageState> fields) {
        this.fields = fields;
    }

    public static FieldHolder getDefaultInstance() {
        return EMPTY;
    }

    public UnknownFieldSetBuilder toBuilder() {
        return new UnknownFieldSetBuilder(toWire().toBuilder());
    }

    @Override
    public int getSerializedSize() {
        return toWire().getSerializedSize();
    }

    /** Size when written as MessageSet items. */
    @Override
    public int getSerializedSizeAsMessageSet() {
        return toWire().getSerializedSizeAsMessageSet();
    }

    @Override
    public void writeAsMessageSetTo(CodedSizer output) {
        try {
            toWire().writeAsMessageSetTo(output.out);
        } catch (IOException e) {
            throw WrappedCodedReader.rethrow(e);
        }
    }

    /**
     * Write errors come out unchecked here, through WrappedCodedReader.rethrow, where
     * protobuf-java's UnknownFieldSet.writeTo declares IOException for the caller to handle.
     */
    @Override
    public void writeTo(CodedSizer output) {
        try {
            toWire().writeTo(output.out);
        } catch (IOException e) {
            throw WrappedCodedReader.rethrow(e);
        }
    }

    /** The same fields as protobuf-java's set. */
    com.google.protobuf.UnknownFieldSet toWire() {
        com.google.protobuf.UnknownFieldSet.Builder builder = com.google.protobuf.UnknownFieldSet.newBuilder();
        for (Map.Entry<Integer, MessageState> entry : fields.entrySet()) {
            MessageState state = entry.getValue();
            com.google.protobuf.UnknownFieldSet.Field.Builder field = com.google.protobuf.UnknownFieldSet.Field.newBuilder();
            for (Long value : state.longValues) {
                field.addVarint(value);
            }
            for (Integer value : state.intValues) {
                field.addFixed32(value);
            }
            for (Long value : state.timestamps) {
                field.addFixed64(value);
            }
            for (ByteString value : state.items) {
                field.addLengthDelimited(com.google.protobuf.ByteString.copyFrom(value.bytes));
            }
            for (FieldHolder group : state.entries) {
                field.addGroup(group.toWire());
            }
            builder.addField(entry.getKey(), field.build());
        }
        return builder.build();
    }

    static FieldHolder fromWire(com.google.protobuf.UnknownFieldSet set) {
        TreeMap<Integer, MessageState> fields = new TreeMap<>();
        for (Map.Entry<Integer, com.google.protobuf.UnknownFieldSet.Field> entry : set.asMap().entrySet()) {
            com.google.protobuf.UnknownFieldSet.Field field = entry.getValue();
            MessageState state = new MessageState(null);
            state.longValues = Collections.unmodifiableList(new ArrayList<>(field.getVarintList()));
            state.intValues = Collections.unmodifiableList(new ArrayList<>(field.getFixed32List()));
            state.timestamps = Collections.unmodifiableList(new ArrayList<>(field.getFixed64List()));
            List<ByteString> items = new ArrayList<>();
            for (com.google.protobuf.ByteString value : field.getLengthDelimitedList()) {
                items.add(ByteString.wrap(value.toByteArray()));
            }
            state.items = Collections.unmodifiableList(items);
            List<FieldHolder> groups = new ArrayList<>();
            for (com.google.protobuf.UnknownFieldSet group : field.getGroupList()) {
                groups.add(fromWire(group));
            }
            state.entries = Collections.unmodifiableList(groups);
            fields.put(entry.getKey(), state);
        }
        return fields.isEmpty() ? EMPTY : new FieldHolder(fields);
    }

    @Override
    public boolean equals(Object other) {
        return other == this || other instanceof FieldHolder && fields.equals(((FieldHolder) other).fields);
    }

    @Override
    public int hashCode() {
        return fields.hashCode();
    }
}
