// Stand-in for the protobuf runtime's FieldOptions.CType enum, written from its callers in app/core; the values are protobuf-java's DescriptorProtos.FieldOptions.CType.
package app.core;

import com.google.protobuf.DescriptorProtos;

public final class CType implements NumberedEnum {
    private final DescriptorProtos.FieldOptions.CType value;

    private CType(DescriptorProtos.FieldOptions.CType value) {
        this.value = value;
    }

    /** The value with the given number, or null when there is none. */
    public static CType forNumber(int number) {
        DescriptorProtos.FieldOptions.CType value = DescriptorProtos.FieldOptions.CType.forNumber(number);
        return value == null ? null : new CType(value);
    }

    @Override
    public int getNumber() {
        return value.getNumber();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CType && ((CType) other).value == value;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value.name();
    }
}
