// Plain stand-in for the protobuf runtime's reflective accessor of a repeated field (descriptor reflection, which no job of
// this copy uses), written from its callers in app/core: every access fails with UnsupportedOperationException.
package app.core;

public class AbstractBinding implements FieldAccessor {
    public final FieldDescriptor4 field;

    /**
     * The name and both classes are ignored here, whereas the protobuf runtime's repeated-field
     * accessor uses them to look up the generated getter and setter methods by reflection.
     */
    public AbstractBinding(FieldDescriptor4 field, String camelCaseName, Class<? extends Descriptor> messageClass,
            Class<? extends AbstractMessageBuilder<?>> builderClass) {
        this.field = field;
    }

    @Override
    public Object getValueFromBuilder(AbstractMessageBuilder<?> builder) {
        throw SingularFieldAccessor.unsupported(field);
    }

    @Override
    public Object getFieldValue(Descriptor message) {
        throw SingularFieldAccessor.unsupported(field);
    }

    @Override
    public Object getDefaultValue(Descriptor message) {
        throw SingularFieldAccessor.unsupported(field);
    }

    @Override
    public Object getRepeatedValue(Descriptor message, int index) {
        throw SingularFieldAccessor.unsupported(field);
    }

    @Override
    public int getRepeatedSize(Descriptor message) {
        throw SingularFieldAccessor.unsupported(field);
    }

    @Override
    public boolean hasValue(AbstractMessageBuilder<?> builder) {
        throw new UnsupportedOperationException("repeated field: " + field);
    }

    @Override
    public boolean hasPresence(Descriptor message) {
        throw new UnsupportedOperationException("repeated field: " + field);
    }

    @Override
    public void setValue(AbstractMessageBuilder<?> builder, Object value) {
        throw SingularFieldAccessor.unsupported(field);
    }

    @Override
    public void addRepeatedValue(AbstractMessageBuilder<?> builder, Object value) {
        throw SingularFieldAccessor.unsupported(field);
    }

    @Override
    public MessageBuilder3 getBuilder(AbstractMessageBuilder<?> builder) {
        throw SingularFieldAccessor.unsupported(field);
    }

    @Override
    public MessageBuilder3 newBuilder() {
        throw SingularFieldAccessor.unsupported(field);
    }
}
