// Shared body of the message stand-ins whose fields no caller in app/core names: the content is kept as unknown fields and written back as read.
package app.core;

abstract class OpaqueMessage extends BaseGeneratedMessage {
    protected OpaqueMessage(FieldHolder content) {
        this.unknownFields = content;
    }

    @Override
    public int getSerializedSize() {
        return unknownFields.getSerializedSize();
    }

    @Override
    public void writeTo(CodedSizer output) {
        unknownFields.writeTo(output);
    }

    @Override
    public boolean equals(Object other) {
        return other == this || other != null && other.getClass() == getClass() && unknownFields.equals(((OpaqueMessage) other).unknownFields);
    }

    @Override
    public int hashCode() {
        return 41 * getClass().hashCode() + unknownFields.hashCode();
    }
}
