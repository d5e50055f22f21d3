// Stand-in for the protobuf runtime's MessageReflection.MergeTarget (what fields read by reflection are merged into), written from its callers in app/core.
package app.core;

public interface MergeTarget {
    /** 1 for a message or builder; other values for an extension set. */
    int getContainerType();

    Binding findExtensionByNumber(FullExtensionRegistry registry, Descriptor2 containingType, int fieldNumber);

    boolean hasField(FieldDescriptor4 field);

    void setField(FieldDescriptor4 field, Object value);

    void addRepeatedField(FieldDescriptor4 field, Object value);

    void mergeGroup(CodedReader2 input, ExtensionRegistry registry, FieldDescriptor4 field, BuildableMessage defaultInstance);

    void mergeMessage(CodedReader2 input, ExtensionRegistry registry, FieldDescriptor4 field, BuildableMessage defaultInstance);

    Object parseMessageFromBytes(ByteData bytes, ExtensionRegistry registry, FieldDescriptor4 field, BuildableMessage defaultInstance);

    /** Whether strings of the field must be valid UTF-8. */
    boolean utf8Validation(FieldDescriptor4 field);
}
