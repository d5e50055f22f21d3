// Stand-in for the protobuf runtime's Message interface, written from its callers in app/core.
package app.core;

import java.io.IOException;

public interface ProtoMessage extends MessageLiteOrBuilder, InitializableMessage {
    MessageBuilderBase newBuilderForType();

    Object toBuilder();

    MessageParser11<? extends ProtoMessage> getParserForType();

    int getSerializedSize();

    void writeTo(CodedSizer output) throws IOException;

    byte[] toByteArray();

    ByteString toByteString();
}
