// Stand-in for the protobuf runtime's FeatureSet.FieldPresence enum, written from its callers in app/core; the values are protobuf-java's DescriptorProtos.FeatureSet.FieldPresence.
package app.core;

import com.google.protobuf.DescriptorProtos;

public final class Config2 implements NumberedEnum, MarkerTarget {
    private final DescriptorProtos.FeatureSet.FieldPresence value;

    private Config2(DescriptorProtos.FeatureSet.FieldPresence value) {
        this.value = value;
    }

    /** The value with the given number, or null when there is none. */
    public static Config2 forNumber(int number) {
        DescriptorProtos.FeatureSet.FieldPresence value = DescriptorProtos.FeatureSet.FieldPresence.forNumber(number);
        return value == null ? null : new Config2(value);
    }

    @Override
    public int getNumber() {
        return value.getNumber();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Config2 && ((Config2) other).value == value;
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
