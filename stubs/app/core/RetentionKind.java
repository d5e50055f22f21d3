// Stand-in for the protobuf runtime's FieldOptions.OptionRetention enum, written from its callers in app/core; the values are protobuf-java's DescriptorProtos.FieldOptions.OptionRetention.
package app.core;

import com.google.protobuf.DescriptorProtos;

public final class RetentionKind implements NumberedEnum {
    private final DescriptorProtos.FieldOptions.OptionRetention value;

    private RetentionKind(DescriptorProtos.FieldOptions.OptionRetention value) {
        this.value = value;
    }

    /** The value with the given number, or null when there is none. */
    public static RetentionKind forNumber(int number) {
        DescriptorProtos.FieldOptions.OptionRetention value = DescriptorProtos.FieldOptions.OptionRetention.forNumber(number);
        return value == null ? null : new RetentionKind(value);
    }

    @Override
    public int getNumber() {
        return value.getNumber();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RetentionKind && ((RetentionKind) other).value == value;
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
