// Plain stand-in for one of the protobuf runtime's reflective singular field accessors (descriptor reflection), written from its callers in app/core.
package app.core;

public final class MethodBackedAccessor extends SingularFieldAccessor {
    public MethodBackedAccessor(FieldDescriptor4 field, String camelCaseName, Class<? extends Descriptor> messageClass,
            Class<? extends AbstractMessageBuilder<?>> builderClass, String containingOneofCamelCaseName) {
        super(field, camelCaseName, messageClass, builderClass, containingOneofCamelCaseName);
    }
}
