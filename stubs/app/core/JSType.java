// Stand-in for the protobuf runtime's FieldOptions.JSType enum, written from its callers in app/core; the values are protobuf-java's DescriptorProtos.FieldOptions.JSType.
package app.core;

import com.google.protobuf.DescriptorProtos;

public final class JSType implements NumberedEnum {
    private final DescriptorProtos.FieldOptions.JSType value;

    private JSType(DescriptorProtos.FieldOptions.JSType value) {
        this.value = value;
    }

    /** The value with the given number, or null when there is none. */
    public static JSType forNumber(int number) {
        DescriptorProtos.FieldOptions.JSType value = DescriptorProtos.FieldOptions.JSType.forNumber(number);
        return value == null ? null : new JSType(value);
    }

    @Override
    public int getNumber() {
        return value.getNumber();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JSType && ((JSType) other).value == value;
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
