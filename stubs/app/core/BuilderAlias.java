// Stand-in for the protobuf runtime's AbstractMessage.Builder, written from its callers in app/core.
package app.core;

import java.util.List;
import java.util.Map;

public abstract class BuilderAlias implements RequestBuilder2, BuilderBase, PartialBuilder, InputBuilder, BuilderInterface, AbstractLiteBuilder, LiteMessageBuilder, LiteBuilder, MergeableBuilder, MergingBuilder, MessageLiteBuilder, AbstractMessageLiteBuilder, BuilderAlias2 {
    /** True while no nested builder has reported a change since the last build. */
    public boolean clean;

    public static MissingFieldsException toFieldList(ProtoMessage message) {
        return new MissingFieldsException(message);
    }

    public static MissingFieldsException newUninitializedMessageException(ProtoMessage message) {
        return new MissingFieldsException(message);
    }

    public static MissingFieldsException uninitializedMessageException(ProtoMessage message) {
        return new MissingFieldsException(message);
    }

    /** Builds through getOptions, which checks initialization. */
    @Override
    public BuildableMessage build() {
        return getOptions();
    }

    @Override
    public BuildableMessage buildPartial() {
        return getTransitionOptions();
    }

    /** Builders name their unchecked build either getTransitionOptions or buildPartial; each falls back on the other. */
    @Override
    public BuildableMessage getTransitionOptions() {
        return buildPartial();
    }

    /** Builds and checks that the message is initialized. */
    @Override
    public BuildableMessage getOptions() {
        BuildableMessage message = buildPartial();
        if (!message.isInitialized()) {
            throw toFieldList(message);
        }
        return message;
    }

    @Override
    public abstract ProtoMessage getDefaultInstanceForType();

    public ProtoMessage getDefaultInstanceForType_2() {
        return getDefaultInstanceForType();
    }

    @Override
    public abstract Map<FieldDescriptor4, Object> getAllFields();

    public abstract Object getField(FieldDescriptor4 field);

    public abstract boolean hasField(FieldDescriptor4 field);

    @Override
    public Object getField(FieldDescriptor field) {
        return getField((FieldDescriptor4) field);
    }

    @Override
    public boolean hasField(FieldDescriptor field) {
        return hasField((FieldDescriptor4) field);
    }

    /** Parses data as a message of this type and merges it. */
    public RequestBuilder2 mergeFrom(ByteString data, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        CodedReader2 input = data.newCodedInput();
        try {
            mergeFromStream(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException(e);
        }
        input.checkLastTagWas(0);
        return this;
    }

    public abstract MessageBuilder3 getBuilder(FieldDescriptor4 field);

    public abstract FieldHolder getUnknownFields();

    public abstract UnknownFieldSetBuilder newUnknownFieldsBuilder();

    public abstract BuilderAlias mergeUnknownFields(FieldHolder unknownFields);

    public abstract void setUnknownFieldsBuilder(UnknownFieldSetBuilder builder);

    public abstract boolean isInitialized();

    /** Copies every set field of other (repeated ones appended), then its unknown fields. */
    @Override
    public MessageBuilder3 mergeFrom(BuildableMessage other) {
        for (Map.Entry<FieldDescriptor, Object> entry : other.getAllFields().entrySet()) {
            FieldDescriptor4 field = (FieldDescriptor4) entry.getKey();
            if (field.isRepeated()) {
                for (Object element : (List<?>) entry.getValue()) {
                    addRepeated(field, element);
                }
            } else {
                setField(field, entry.getValue());
            }
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public MessageBuilder3 mergeFrom(MessageObject other) {
        if (!(other instanceof BuildableMessage)) {
            throw new IllegalArgumentException("not a message: " + other);
        }
        return mergeFrom((BuildableMessage) other);
    }

    public BuilderBase mergeFromObject(MessageObject other) {
        mergeFrom(other);
        return this;
    }

    public BuilderAlias mergeFromMessageObject(BuildableMessage other) {
        mergeFrom(other);
        return this;
    }

    /** Parses the bytes as a message and merges it. */
    @Override
    public MessageBuilder3 mergeFromStream(ByteSequence data, ExtensionTable registry) {
        byte[] bytes = new byte[data.size()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = data.getByte(i);
        }
        // The table is not a registry of this copy's kind, so no extensions are recognized.
        mergeAll(CodedReader2.fromBytes(bytes), ExtensionRegistry.EMPTY);
        return this;
    }

    /** Keeps a varint the builder does not know as an unknown field. */
    public void mergeUnknownVarintField(int number, int value) {
        newUnknownFieldsBuilder().mergeVarintField(number, value);
    }

    @Override
    public MessageBuilder3 clearFieldKey(FieldDescriptor4 field) {
        return clearField(field);
    }

    /** Full builders read wire input (mergeFromStream), not the schema reader. */
    @Override
    public BuilderInterface setCallbacks(CodedReader input, ExtensionLookup extensionRegistry) {
        throw new UnsupportedOperationException("schema readers are not used by " + getClass().getName());
    }

    /** Merges wire input; builders that know their fields override mergeFromCodedInput. */
    @Override
    public MessageBuilder3 mergeFromStream(CodedReader2 input, ExtensionRegistry extensionRegistry) throws java.io.IOException {
        mergeFromCodedInput((CodedInput) input, extensionRegistry);
        return this;
    }

    /** Reads fields until the end of the message; without known fields all are kept as unknown. */
    public Object mergeFromCodedInput(CodedInput input, ExtensionRegistry extensionRegistry) {
        UnknownFieldSetBuilder unknown = newUnknownFieldsBuilder();
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !unknown.mergeFieldFrom(tag, input)) {
                break;
            }
        }
        return this;
    }

    @Override
    public RequestBuilder2 mergeFromStream(CodedReader input, ExtensionRegistry extensionRegistry) {
        throw new UnsupportedOperationException("schema readers are not used by " + getClass().getName());
    }

    @Override
    public RequestBuilder2 mergeFrom(CodedReader2 input, ExtensionLookup extensionRegistry) throws java.io.IOException {
        mergeFromStream(input, extensionRegistry instanceof ExtensionRegistry ? (ExtensionRegistry) extensionRegistry : ExtensionRegistry.EMPTY);
        return this;
    }

    @Override
    public RequestBuilder2 setData(byte[] data) {
        CodedReader2 input = CodedReader2.fromBytes(data);
        mergeAll(input, ExtensionRegistry.EMPTY);
        return this;
    }

    private void mergeAll(CodedReader2 input, ExtensionRegistry extensionRegistry) {
        try {
            mergeFromStream(input, extensionRegistry);
        } catch (java.io.IOException e) {
            throw WrappedCodedReader.rethrow(e);
        }
        input.checkLastTagWas(0);
    }

    @Override
    public RequestBuilder2 setOptions(ProtoMessage other) {
        mergeFrom((BuildableMessage) other);
        return this;
    }

    @Override
    public RequestBuilder2 mergeFromInput(InputSource source) {
        mergeFrom((BuildableMessage) source);
        return this;
    }
}
