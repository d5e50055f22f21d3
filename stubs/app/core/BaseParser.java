// Stand-in for the protobuf runtime's AbstractParser as seen with lite registries (ExtensionLookup), written from its callers in app/core.
package app.core;

import java.io.InputStream;

/** Subclasses read one message from a CodedReader2 (parseFromCodedInput); parseFrom also checks initialization. */
public abstract class BaseParser implements MessageParser11<Object> {
    public static final ExtensionLookup DEFAULT_REGISTRY = ExtensionRegistry.EMPTY;

    public abstract Object parseFromCodedInput(CodedReader2 input, ExtensionLookup extensionRegistry);

    public void checkInitialized(Object message) {
        if (message instanceof ProtoMessage && !((ProtoMessage) message).isInitialized()) {
            throw AbstractParser.sneaky(new MissingFieldsException((ProtoMessage) message).asInvalidProtocolBufferException().setUnfinishedMessage(message));
        }
    }

    public Object parseFrom(CodedReader2 input, ExtensionLookup extensionRegistry) {
        Object message = parseFromCodedInput(input, extensionRegistry);
        checkInitialized(message);
        return message;
    }

    public Object parseFrom(CodedReader2 input) {
        return parseFrom(input, DEFAULT_REGISTRY);
    }

    public Object parseFrom(InputStream input, ExtensionLookup extensionRegistry) throws InvalidProtocolBufferException {
        Object message = parsePartialFrom(input, extensionRegistry);
        checkInitialized(message);
        return message;
    }

    public Object parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(input, DEFAULT_REGISTRY);
    }

    /** Reads a whole stream as one message, without the initialization check. */
    public <M> M parsePartialFrom(InputStream input, ExtensionLookup extensionRegistry) {
        CodedReader2 reader = CodedReader2.fromStream(input);
        Object message = parseFromCodedInput(reader, extensionRegistry);
        // A failed end check attaches no partly read message, unlike the protobuf runtime's
        // parsePartialFrom, which sets it as the unfinished message.
        reader.checkLastTagWas(0);
        return (M) message;
    }

    public <M> M parsePartialFrom2(InputStream input, ExtensionLookup extensionRegistry) {
        return parsePartialFrom(input, extensionRegistry);
    }

    public Object parsePartialFrom(InputStream input) {
        return parsePartialFrom(input, DEFAULT_REGISTRY);
    }

    @Override
    public Object readMessage(CodedReader2 reader, ExtensionRegistry extensionRegistry) {
        return parseFromCodedInput(reader, extensionRegistry);
    }

    @Override
    public Object parse(CodedReader2 reader, ExtensionRegistry extensionRegistry) {
        return parseFrom(reader, (ExtensionLookup) extensionRegistry);
    }

    @Override
    public Object parse(CodedReader2 reader) {
        return parseFrom(reader);
    }

    @Override
    public Object parse(InputStream input, ExtensionRegistry extensionRegistry) {
        try {
            return parseFrom(input, (ExtensionLookup) extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            throw AbstractParser.sneaky(e);
        }
    }

    @Override
    public Object parse(InputStream input) {
        return parse(input, ExtensionRegistry.EMPTY);
    }

    @Override
    public Object parseChecked(InputStream input, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(input, (ExtensionLookup) extensionRegistry);
    }

    @Override
    public Object parseChecked(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(input);
    }

    @Override
    public Object parse(ByteString data, ExtensionRegistry extensionRegistry) {
        CodedReader2 reader = data.newCodedInput();
        Object message = parseFromCodedInput(reader, extensionRegistry);
        // Here too a failed end check carries no unfinished message, unlike the protobuf runtime.
        reader.checkLastTagWas(0);
        checkInitialized(message);
        return message;
    }
}
