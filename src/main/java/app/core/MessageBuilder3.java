package app.core;

/**
 * Mutators return MessageBuilder3 so calls can be chained, and the overrides narrow the inherited
 * return types to BuildableMessage and Descriptor2.
 */
public interface MessageBuilder3 extends MessageBuilderBase, DescriptorOwner
{
	@Override
	BuildableMessage getOptions();
	@Override
	BuildableMessage getTransitionOptions();
    MessageBuilder3 setField(FieldDescriptor4 field, Object value);
    MessageBuilder3 addRepeated(FieldDescriptor4 field, Object value);
	MessageBuilder3 mergeFrom(BuildableMessage bm);
    MessageBuilder3 clearField(FieldDescriptor4 f);
	@Override
	Descriptor2 getDescriptorForType();
	MessageBuilder3 mergeFromReader(FieldHolder reader);
	MessageBuilder3 mergeFromStream(ByteSequence str, ExtensionTable registry);
    MessageBuilder3 clearFieldKey(FieldDescriptor4 k);

    /** The exception build() throws for an uninitialized message. */
    static MissingFieldsException toFieldList(ProtoMessage message) {
        return BuilderAlias.toFieldList(message);
    }
}
