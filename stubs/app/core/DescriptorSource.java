// Stand-in for the protobuf runtime's descriptor-holder contract, written from its callers in app/core.
package app.core;

public interface DescriptorSource {
    FieldDescriptor4 getDelegate();

    default FieldDescriptor4 getDescriptor() {
        return getDelegate();
    }
}
