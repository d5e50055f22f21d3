// Plain stand-in for the lite message MessageParser3 parses, written from its callers in app/core: this copy makes no lite messages.
package app.core;

public final class PayloadMessage {
    private PayloadMessage() {
    }

    public static MessageBuilder newBuilder() {
        return ProtoMessage.newBuilder();
    }
}
