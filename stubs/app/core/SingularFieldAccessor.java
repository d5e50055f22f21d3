// Plain stand-in for the protobuf runtime's reflective accessor of a singular field (descriptor reflection, which no job of
// this copy uses), written from its callers in app/core: every access fails with UnsupportedOperationException.
package app.core;

/**
 * Every read, write and builder call throws UnsupportedOperationException, unlike protobuf's
 * accessor, which reaches the field through the generated message's and builder's methods, found
 * by reflection.
 */
public class SingularFieldAccessor implements FieldAccessor {
    /** The field's value type; unknown to this stand-in. */
    public final Class<?> fieldType = Object.class;
    public final FieldDescriptor4 field;

    /**
     * Only field is kept here, while protobuf's accessor uses the name and the classes to look up
     * those methods.
     */
    public SingularFieldAccessor(FieldDescriptor4 field, String camelCaseName, Class<? extends Descriptor> messageClass,
            Class<? extends AbstractMessageBuilder<?>> builderClass, String containingOneofCamelCaseName) {
        this.field = field;
    }

    static UnsupportedOperationException unsupported(FieldDescriptor4 field) {
        return new UnsupportedOperationException("field reflection is not available: " + field);
    }

    public Object readField(AbstractMessageBuilder<?> builder) {
        throw unsupported(field);
    }

    public Object readBuilderField(Descriptor message) {
        throw unsupported(field);
    }

    public void writeField(AbstractMessageBuilder<?> builder, Object value) {
        throw unsupported(field);
    }

    @Override
    public Object getValueFromBuilder(AbstractMessageBuilder<?> builder) {
        return readField(builder);
    }

    @Override
    public Object getFieldValue(Descriptor message) {
        return readBuilderField(message);
    }

    @Override
    public Object getDefaultValue(Descriptor message) {
        return readBuilderField(message);
    }

    @Override
    public Object getRepeatedValue(Descriptor message, int index) {
        throw new UnsupportedOperationException("singular field: " + field);
    }

    @Override
    public int getRepeatedSize(Descriptor message) {
        throw new UnsupportedOperationException("singular field: " + field);
    }

    @Override
    public boolean hasValue(AbstractMessageBuilder<?> builder) {
        throw unsupported(field);
    }

    @Override
    public boolean hasPresence(Descriptor message) {
        throw unsupported(field);
    }

    @Override
    public void setValue(AbstractMessageBuilder<?> builder, Object value) {
        writeField(builder, value);
    }

    @Override
    public void addRepeatedValue(AbstractMessageBuilder<?> builder, Object value) {
        throw new UnsupportedOperationException("singular field: " + field);
    }

    @Override
    public MessageBuilder3 getBuilder(AbstractMessageBuilder<?> builder) {
        throw unsupported(field);
    }

    @Override
    public MessageBuilder3 newBuilder() {
        throw unsupported(field);
    }
}
