// Plain stand-in for one of the protobuf runtime's reflective repeated field accessors (descriptor reflection), written from its callers in app/core.
package app.core;

public final class EnumFieldAccessor extends AbstractBinding {
    public EnumFieldAccessor(FieldDescriptor4 field, String camelCaseName, Class<? extends Descriptor> messageClass,
            Class<? extends AbstractMessageBuilder<?>> builderClass) {
        super(field, camelCaseName, messageClass, builderClass);
    }
}
