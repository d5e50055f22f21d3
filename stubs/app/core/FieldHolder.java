// Stand-in for the protobuf runtime's UnknownFieldSet, written from its callers in app/core; the field store is protobuf-java's.
package app.core;

import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/** Fields that were read but belong to no declared field. Immutable. */
public final class FieldHolder {
    public static final FieldHolder EMPTY = new FieldHolder(UnknownFieldSet.getDefaultInstance());
    public static final FieldHolder DEFAULT_INSTANCE = EMPTY;

    final UnknownFieldSet fields;

    FieldHolder(UnknownFieldSet fields) {
        this.fields = fields;
    }

    public static FieldHolder getDefaultInstance() {
        return EMPTY;
    }

    public UnknownFieldSetBuilder toBuilder() {
        return new UnknownFieldSetBuilder(fields.toBuilder());
    }

    public int getSerializedSize() {
        return fields.getSerializedSize();
    }

    public void writeTo(CodedSizer output) {
        try {
            fields.writeTo(output.out);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other == this || other instanceof FieldHolder && fields.equals(((FieldHolder) other).fields);
    }

    @Override
    public int hashCode() {
        return fields.hashCode();
    }

    @Override
    public String toString() {
        return fields.toString();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
