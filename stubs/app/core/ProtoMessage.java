// Stand-in for the protobuf runtime's Message interface, written from its callers in app/core.
package app.core;

import java.io.IOException;

public interface ProtoMessage extends MessageLiteOrBuilder, InitializableMessage {
    /** A builder of lite messages; this copy makes none. */
    static MessageBuilder newBuilder() {
        throw new UnsupportedOperationException("lite message builders are not part of this copy");
    }

    MessageBuilderBase newBuilderForType();

    Object toBuilder();

    MessageParser11<? extends ProtoMessage> getParserForType();

    int getSerializedSize();

    void writeTo(CodedSizer output) throws IOException;

    byte[] toByteArray();

    ByteString toByteString();
}
