// Stand-in for the protobuf runtime's FieldOptions.OptionTargetType enum, written from its callers in app/core; the values are protobuf-java's DescriptorProtos.FieldOptions.OptionTargetType.
package app.core;

import com.google.protobuf.DescriptorProtos;

public final class TargetKind implements NumberedEnum {
    private final DescriptorProtos.FieldOptions.OptionTargetType value;

    private TargetKind(DescriptorProtos.FieldOptions.OptionTargetType value) {
        this.value = value;
    }

    /** The value with the given number, or null when there is none. */
    public static TargetKind forNumber(int number) {
        DescriptorProtos.FieldOptions.OptionTargetType value = DescriptorProtos.FieldOptions.OptionTargetType.forNumber(number);
        return value == null ? null : new TargetKind(value);
    }

    @Override
    public int getNumber() {
        return value.getNumber();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TargetKind && ((TargetKind) other).value == value;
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
