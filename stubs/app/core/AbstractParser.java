// Stand-in for the protobuf runtime's AbstractParser (the parse entry points built on one partial parse), written from its callers in app/core.
package app.core;

import java.io.InputStream;

/**
 * Subclasses read one message from a CodedReader2 (parsePartialFrom) or from a schema reader
 * (parsePartialFromReader); the parseFrom forms also check that the result is initialized.
 */
public abstract class AbstractParser implements MessageParser11<Object> {
    public static final ExtensionRegistry EMPTY_REGISTRY = ExtensionRegistry.EMPTY;
    public static final ExtensionRegistry defaultRegistry = ExtensionRegistry.EMPTY;

    /**
     * In the protobuf runtime this is the abstract method every parser implements; here both
     * partial parses throw UnsupportedOperationException by default, so whichever one a subclass
     * leaves alone fails every parse form routed through it.
     */
    public Object parsePartialFrom(CodedReader2 input, ExtensionRegistry extensionRegistry) {
        throw new UnsupportedOperationException(getClass().getName() + " reads schema readers only");
    }

    public Object parsePartialFromReader(CodedReader input, ExtensionRegistry extensionRegistry) {
        throw new UnsupportedOperationException(getClass().getName() + " reads coded input only");
    }

    /** Fails with InvalidProtocolBufferException when the message lacks required fields. */
    public void checkInitialized(Object message) {
        if (message instanceof ProtoMessage && !((ProtoMessage) message).isInitialized()) {
            // The runtime's check declares InvalidProtocolBufferException; here sneaky throws it
            // undeclared, and an object that is not a ProtoMessage passes with no check at all.
            throw sneaky(new MissingFieldsException((ProtoMessage) message).asInvalidProtocolBufferException().setUnfinishedMessage(message));
        }
    }

    public void checkMessageInitialized(Object message) {
        checkInitialized(message);
    }

    public Object parseFrom(CodedReader2 input, ExtensionRegistry extensionRegistry) {
        Object message = parsePartialFrom(input, extensionRegistry);
        checkInitialized(message);
        return message;
    }

    public Object parseFrom(CodedReader2 input) {
        return parseFrom(input, EMPTY_REGISTRY);
    }

    public Object parseFrom(CodedReader input, ExtensionRegistry extensionRegistry) {
        Object message = parsePartialFromReader(input, extensionRegistry);
        checkInitialized(message);
        return message;
    }

    public Object parseFrom(CodedReader input) {
        return parseFrom(input, EMPTY_REGISTRY);
    }

    public Object parseFrom(InputStream input, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        Object message = parsePartialFrom(input, extensionRegistry);
        checkInitialized(message);
        return message;
    }

    public Object parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(input, EMPTY_REGISTRY);
    }

    /** Reads a whole stream as one message, without the initialization check. */
    public <M> M parsePartialFrom(InputStream input, ExtensionRegistry extensionRegistry) {
        CodedReader2 reader = CodedReader2.fromStream(input);
        Object message = parsePartialFrom(reader, extensionRegistry);
        // The runtime catches a failing last-tag check and attaches the message read so far to the
        // exception; here any exception from this check leaves without it, and the same holds for
        // parse(ByteString).
        reader.checkLastTagWas(0);
        return (M) message;
    }

    public Object parsePartialFrom(InputStream input) {
        return parsePartialFrom(input, EMPTY_REGISTRY);
    }

    public <M> M parsePartialFrom2(InputStream input, ExtensionRegistry extensionRegistry) {
        return parsePartialFrom(input, extensionRegistry);
    }

    public <M> M parsePartialStream(InputStream input, ExtensionRegistry extensionRegistry) {
        return parsePartialFrom(input, extensionRegistry);
    }

    /** Reads a varint length, then a message of that many bytes; null at the end of input. */
    public Object parseDelimitedFrom(InputStream input, ExtensionRegistry extensionRegistry) {
        try {
            return Descriptor.parseDelimitedWithIOException(this, input, extensionRegistry);
        } catch (java.io.IOException e) {
            throw sneaky(e);
        }
    }

    public Object parseDelimitedFrom(InputStream input) {
        return parseDelimitedFrom(input, EMPTY_REGISTRY);
    }

    @Override
    public Object readMessage(CodedReader2 reader, ExtensionRegistry extensionRegistry) {
        return parsePartialFrom(reader, extensionRegistry);
    }

    @Override
    public Object parse(CodedReader2 reader, ExtensionRegistry extensionRegistry) {
        return parseFrom(reader, extensionRegistry);
    }

    @Override
    public Object parse(CodedReader2 reader) {
        return parseFrom(reader);
    }

    @Override
    public Object parse(InputStream input, ExtensionRegistry extensionRegistry) {
        try {
            return parseFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            throw sneaky(e);
        }
    }

    @Override
    public Object parse(InputStream input) {
        return parse(input, EMPTY_REGISTRY);
    }

    @Override
    public Object parseChecked(InputStream input, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(input, extensionRegistry);
    }

    @Override
    public Object parseChecked(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(input);
    }

    @Override
    public Object parse(ByteString data, ExtensionRegistry extensionRegistry) {
        CodedReader2 reader = data.newCodedInput();
        Object message = parsePartialFrom(reader, extensionRegistry);
        reader.checkLastTagWas(0);
        checkInitialized(message);
        return message;
    }

    static <E extends Throwable> RuntimeException sneaky(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
