// Plain stand-in for the protobuf runtime's Descriptors.FieldDescriptor as ordered by number, written from its callers in app/core.
package app.core;

public final class FieldDescriptor4 extends FieldDescriptor<FieldDescriptor4> implements Comparable<FieldDescriptor4> {
    FieldDescriptor4(Descriptor2 containingType, int index, String name, int number, JavaType javaType, boolean repeated, boolean mapField, Descriptor2 messageType) {
        super(containingType, index, name, number, javaType, repeated, mapField, messageType);
    }

    @Override
    public int compareTo(FieldDescriptor4 other) {
        return Integer.compare(number, other.number);
    }
}
