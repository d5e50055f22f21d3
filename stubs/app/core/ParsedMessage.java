// Plain stand-in for the lite message MessageParser8 and MessageParser9 parse, written from their callers in app/core: this copy makes no lite messages.
package app.core;

public abstract class ParsedMessage extends Message2<ParsedMessage, Object> {
    public static MessageBuilder newBuilder() {
        return ProtoMessage.newBuilder();
    }
}
