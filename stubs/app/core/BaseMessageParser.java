// Stand-in for the protobuf runtime's AbstractParser, written from its callers in app/core.
package app.core;

import java.io.InputStream;
import java.nio.ByteBuffer;

/** Parsers built on readMessage, which reads one message without the initialization check. */
public abstract class BaseMessageParser<T> implements MessageParser11<T> {
    public static final ExtensionRegistry EMPTY_REGISTRY = ExtensionRegistry.EMPTY;

    @Override
    public abstract T readMessage(CodedReader2 input, ExtensionRegistry extensionRegistry);

    private T checkInitialized(T message) {
        if (message instanceof ProtoMessage && !((ProtoMessage) message).isInitialized()) {
            throw rethrow(new MissingFieldsException((ProtoMessage) message).asInvalidProtocolBufferException().setUnfinishedMessage(message));
        }
        return message;
    }

    /** Reads a whole input, which must end at a message end. */
    private T parseAll(CodedReader2 input, ExtensionRegistry extensionRegistry) {
        T message = readMessage(input, extensionRegistry);
        // A failed end check here attaches no partly read message, unlike the protobuf runtime,
        // which sets that message as the unfinished one.
        input.checkLastTagWas(0);
        return checkInitialized(message);
    }

    @Override
    public T parse(CodedReader2 input, ExtensionRegistry extensionRegistry) {
        return checkInitialized(readMessage(input, extensionRegistry));
    }

    @Override
    public T parse(CodedReader2 input) {
        return parse(input, EMPTY_REGISTRY);
    }

    @Override
    public T parse(InputStream input, ExtensionRegistry extensionRegistry) {
        return parseAll(CodedReader2.fromStream(input), extensionRegistry);
    }

    @Override
    public T parse(InputStream input) {
        return parse(input, EMPTY_REGISTRY);
    }

    @Override
    public T parseChecked(InputStream input, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return parse(input, extensionRegistry);
    }

    @Override
    public T parseChecked(InputStream input) throws InvalidProtocolBufferException {
        return parse(input, EMPTY_REGISTRY);
    }

    @Override
    public T parse(ByteString data, ExtensionRegistry extensionRegistry) {
        return parseAll(data.newCodedInput(), extensionRegistry);
    }

    public T parseFrom(ByteString data, ExtensionRegistry extensionRegistry) {
        return parse(data, extensionRegistry);
    }

    public T parseFrom(byte[] data, ExtensionRegistry extensionRegistry) {
        return parseAll(CodedReader2.fromBytes(data), extensionRegistry);
    }

    public T parseFrom(ByteBuffer data, ExtensionRegistry extensionRegistry) {
        return parseAll(CodedReader2.fromByteBuffer(data, false), extensionRegistry);
    }

    /**
     * Throws the checked exception without declaring it, whereas the protobuf runtime declares
     * InvalidProtocolBufferException on its parseFrom methods.
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
