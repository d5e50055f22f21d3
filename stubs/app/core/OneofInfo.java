// Plain stand-in for the protobuf runtime's Descriptors.OneofDescriptor, written from its callers in app/core.
package app.core;

public class OneofInfo {
    public final Descriptor2 containingType;
    public final int index;

    public OneofInfo(Descriptor2 containingType, int index) {
        this.containingType = containingType;
        this.index = index;
    }
}
