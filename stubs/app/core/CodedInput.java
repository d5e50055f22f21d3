// Stand-in for another name of the coded reader CodedReader2 (the one the option builders read from), written from its callers in app/core;
// every reader this copy makes is one.
package app.core;

public abstract class CodedInput extends CodedReader2 {
    protected CodedInput(ReaderMarker marker) {
        super(marker);
    }

    /** Reads a length-delimited message through parser. */
    public <T extends ProtoMessage> T readParsedMessage(MessageParser11<T> parser, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return readMessage(parser, extensionRegistry);
    }
}
