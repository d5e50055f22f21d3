// Stand-in for the protobuf runtime's MessageOrBuilder interface, written from its callers in app/core.
package app.core;

import java.util.Map;

public interface BaseLoaderFactory {
    /** Whether builders create nested field builders up front; this copy does not. */
    boolean alwaysUseFieldBuilders = false;

    /** Set fields by descriptor; F is inferred from the caller's view of the keys. */
    <F extends FieldDescriptor> Map<F, Object> getAllFields();

    Descriptor2 getDescriptorForType();

    Object getField(FieldDescriptor field);

    boolean hasField(FieldDescriptor field);

    FieldHolder getUnknownFields();
}
