// Stand-in for the protobuf runtime's FeatureSet.Utf8Validation enum, written from its callers in app/core; the values are protobuf-java's DescriptorProtos.FeatureSet.Utf8Validation.
package app.core;

import com.google.protobuf.DescriptorProtos;

public final class Utf8Validation implements NumberedEnum {
    private final DescriptorProtos.FeatureSet.Utf8Validation value;

    private Utf8Validation(DescriptorProtos.FeatureSet.Utf8Validation value) {
        this.value = value;
    }

    /** The value with the given number, or null when there is none. */
    public static Utf8Validation forNumber(int number) {
        DescriptorProtos.FeatureSet.Utf8Validation value = DescriptorProtos.FeatureSet.Utf8Validation.forNumber(number);
        return value == null ? null : new Utf8Validation(value);
    }

    @Override
    public int getNumber() {
        return value.getNumber();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Utf8Validation && ((Utf8Validation) other).value == value;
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
