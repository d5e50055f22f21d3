// Plain stand-in for one of the protobuf runtime's reflective repeated field accessors (descriptor reflection), written from its callers in app/core.
package app.core;

public final class MethodBackedAdapter extends AbstractBinding {
    public MethodBackedAdapter(FieldDescriptor4 field, String camelCaseName, Class<? extends Descriptor> messageClass,
            Class<? extends AbstractMessageBuilder<?>> builderClass) {
        super(field, camelCaseName, messageClass, builderClass);
    }
}
