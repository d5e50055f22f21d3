// Stand-in for the protobuf runtime's FeatureSet.JsonFormat enum, written from its callers in app/core; the values are protobuf-java's DescriptorProtos.FeatureSet.JsonFormat.
package app.core;

import com.google.protobuf.DescriptorProtos;

public final class JsonFormat implements NumberedEnum {
    private final DescriptorProtos.FeatureSet.JsonFormat value;

    private JsonFormat(DescriptorProtos.FeatureSet.JsonFormat value) {
        this.value = value;
    }

    /** The value with the given number, or null when there is none. */
    public static JsonFormat forNumber(int number) {
        DescriptorProtos.FeatureSet.JsonFormat value = DescriptorProtos.FeatureSet.JsonFormat.forNumber(number);
        return value == null ? null : new JsonFormat(value);
    }

    @Override
    public int getNumber() {
        return value.getNumber();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JsonFormat && ((JsonFormat) other).value == value;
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
