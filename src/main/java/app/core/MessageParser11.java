/*
 * Parser contract for message types, with overloads that read from an InputStream, a CodedReader2
 * or a ByteString, each with or without an ExtensionRegistry. Only the parseChecked variants
 * declare InvalidProtocolBufferException.
 */
package app.core;

import java.io.InputStream;

public interface MessageParser11<MessageType> {
    MessageType parse(InputStream input, ExtensionRegistry extensionRegistry);

    MessageType parseChecked(InputStream input, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException;

    MessageType parse(CodedReader2 reader, ExtensionRegistry extensionRegistry);

    MessageType parseChecked(InputStream input) throws InvalidProtocolBufferException;

    MessageType readMessage(CodedReader2 reader, ExtensionRegistry extensionRegistry);

    MessageType parse(ByteString bytes, ExtensionRegistry extensionRegistry);

    MessageType parse(CodedReader2 reader);

    MessageType parse(InputStream input);

    /** Parses data, which must hold one whole message. */
    default MessageType f(ByteString data, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        // Delegates to the ByteString overload with the same registry and adds no check of its
        // own.
        return parse(data, extensionRegistry);
    }
}
