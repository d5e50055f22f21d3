// Stand-in for the protobuf runtime's writer over a CodedOutputStream (what MessageSchema2 writes MessageSet items to), written from its callers in app/core.
package app.core;

public final class CodedOutputStream implements MarkerInterface {
    private final CodedSizer output;

    public CodedOutputStream(CodedSizer output) {
        this.output = output;
    }

    /** Writes a MessageSet item with the given type id; value is a message or its bytes. */
    public void writeField(int typeId, Object value) {
        if (value instanceof ByteString) {
            ByteString bytes = (ByteString) value;
            output.writeTag(1, 3);
            output.writeTag(2, 0);
            output.writeUInt32NoTag(typeId);
            output.writeBytes(3, bytes);
            output.writeTag(1, 4);
        } else {
            output.writeMessageSetExtension(typeId, (ProtoMessage) value);
        }
    }
}
