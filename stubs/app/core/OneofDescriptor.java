// Plain stand-in for the protobuf runtime's Descriptors.OneofDescriptor with its field count, written from its callers in app/core.
package app.core;

public final class OneofDescriptor extends OneofInfo {
    public final int fieldCount;

    public OneofDescriptor(Descriptor2 containingType, int index, int fieldCount) {
        super(containingType, index);
        this.fieldCount = fieldCount;
    }
}
