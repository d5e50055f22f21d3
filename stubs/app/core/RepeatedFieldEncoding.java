// Stand-in for the protobuf runtime's FeatureSet.RepeatedFieldEncoding enum, written from its callers in app/core; the values are protobuf-java's DescriptorProtos.FeatureSet.RepeatedFieldEncoding.
package app.core;

import com.google.protobuf.DescriptorProtos;

public final class RepeatedFieldEncoding implements NumberedEnum {
    private final DescriptorProtos.FeatureSet.RepeatedFieldEncoding value;

    private RepeatedFieldEncoding(DescriptorProtos.FeatureSet.RepeatedFieldEncoding value) {
        this.value = value;
    }

    /** The value with the given number, or null when there is none. */
    public static RepeatedFieldEncoding forNumber(int number) {
        DescriptorProtos.FeatureSet.RepeatedFieldEncoding value = DescriptorProtos.FeatureSet.RepeatedFieldEncoding.forNumber(number);
        return value == null ? null : new RepeatedFieldEncoding(value);
    }

    @Override
    public int getNumber() {
        return value.getNumber();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RepeatedFieldEncoding && ((RepeatedFieldEncoding) other).value == value;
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
