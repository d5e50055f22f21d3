// Stand-in for the protobuf runtime's FeatureSet.EnumType enum, written from its callers in app/core; the values are protobuf-java's DescriptorProtos.FeatureSet.EnumType.
package app.core;

import com.google.protobuf.DescriptorProtos;

public final class Payload implements NumberedEnum {
    private final DescriptorProtos.FeatureSet.EnumType value;

    private Payload(DescriptorProtos.FeatureSet.EnumType value) {
        this.value = value;
    }

    /** The value with the given number, or null when there is none. */
    public static Payload forNumber(int number) {
        DescriptorProtos.FeatureSet.EnumType value = DescriptorProtos.FeatureSet.EnumType.forNumber(number);
        return value == null ? null : new Payload(value);
    }

    @Override
    public int getNumber() {
        return value.getNumber();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Payload && ((Payload) other).value == value;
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
