// Stand-in for the protobuf runtime's FeatureSet.MessageEncoding enum, written from its callers in app/core; the values are protobuf-java's DescriptorProtos.FeatureSet.MessageEncoding.
package app.core;

import com.google.protobuf.DescriptorProtos;

public final class MessageEncoding implements NumberedEnum {
    private final DescriptorProtos.FeatureSet.MessageEncoding value;

    private MessageEncoding(DescriptorProtos.FeatureSet.MessageEncoding value) {
        this.value = value;
    }

    /** The value with the given number, or null when there is none. */
    public static MessageEncoding forNumber(int number) {
        DescriptorProtos.FeatureSet.MessageEncoding value = DescriptorProtos.FeatureSet.MessageEncoding.forNumber(number);
        return value == null ? null : new MessageEncoding(value);
    }

    @Override
    public int getNumber() {
        return value.getNumber();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MessageEncoding && ((MessageEncoding) other).value == value;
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
