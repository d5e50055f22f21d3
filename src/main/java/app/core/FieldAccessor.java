package app.core;

/**
 * Per-field access strategy. Every get, set, has, add and builder call in AbstractMessageBuilder
 * goes through it.
 */
public interface FieldAccessor {
    Object getValueFromBuilder(AbstractMessageBuilder<?> builder);

    Object getFieldValue(Descriptor descriptor);

    Object getDefaultValue(Descriptor descriptor);

    Object getRepeatedValue(Descriptor descriptor, int index);

    int getRepeatedSize(Descriptor descriptor);

    boolean hasValue(AbstractMessageBuilder<?> builder);

    boolean hasPresence(Descriptor descriptor);

    void setValue(AbstractMessageBuilder<?> builder, Object value);

    void addRepeatedValue(AbstractMessageBuilder<?> builder, Object value);

    MessageBuilder3 getBuilder(AbstractMessageBuilder<?> builder);

    MessageBuilder3 newBuilder();
}
