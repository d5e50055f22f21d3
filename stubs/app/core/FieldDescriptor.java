// Plain stand-in for the protobuf runtime's Descriptors.FieldDescriptor (descriptor reflection), written from its callers in app/core.
package app.core;

/** T is the concrete descriptor type (as in FieldDescriptor4 extends FieldDescriptor<FieldDescriptor4>). */
public class FieldDescriptor<T> {
    public final Descriptor2 containingType;
    public final int index;
    public final String fullName;
    /** The file (or message) the field is declared in. */
    public final Object parent;
    public OneofDescriptor containingOneof;
    final String name;
    final int number;
    final JavaType javaType;
    final boolean repeated;
    final boolean mapField;
    final Descriptor2 messageType;
    TypeRegistry3 enumType;

    FieldDescriptor(Descriptor2 containingType, int index, String name, int number, JavaType javaType, boolean repeated, boolean mapField, Descriptor2 messageType) {
        this.containingType = containingType;
        this.index = index;
        this.name = name;
        this.fullName = containingType.fullName + "." + name;
        this.parent = containingType.parent;
        this.number = number;
        this.javaType = javaType;
        this.repeated = repeated;
        this.mapField = mapField;
        this.messageType = messageType;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    public JavaType getJavaType() {
        return javaType;
    }

    /** The declared type; this copy derives it from the Java type. */
    public FieldType getType() {
        return FieldType.of(javaType);
    }

    public FieldType getLiteType() {
        return getType();
    }

    public JavaType getLiteJavaType() {
        return javaType;
    }

    /** Packed encoding only applies to repeated scalars; this copy's descriptors declare none packed. */
    public boolean isPacked() {
        return false;
    }

    public boolean isPackable() {
        return repeated && javaType != JavaType.STRING && javaType != JavaType.BYTE_STRING && javaType != JavaType.MESSAGE;
    }

    public boolean isEnumClosed() {
        return isClosedEnum();
    }

    /** Extensions only: the message an extension is declared in. */
    public Descriptor2 getExtensionScope() {
        return null;
    }

    public Descriptor2 getMessageType() {
        return messageType;
    }

    public TypeRegistry3 getEnumType() {
        return enumType;
    }

    public TypeRegistry3 getRegistry() {
        return enumType;
    }

    public boolean isRepeated() {
        return repeated;
    }

    public boolean isRequired() {
        return false;
    }

    public boolean isOptional() {
        return !repeated;
    }

    public boolean isMapField() {
        return mapField;
    }

    public boolean isExtension() {
        return false;
    }

    /** Open enums are read as numbers; this copy's fields have none closed. */
    public boolean isClosedEnum() {
        return false;
    }

    @Override
    public String toString() {
        return fullName;
    }
}
