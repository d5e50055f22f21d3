// Plain stand-in for the message ProtoMessageParser parses, written from its callers in app/core: content kept as unknown fields.
package app.core;

public final class MessageBuilders extends OpaqueMessage {
    private static final MessageBuilders DEFAULT_INSTANCE = new MessageBuilders(FieldHolder.EMPTY);
    public static final MessageParser11<MessageBuilders> PARSER = (MessageParser11) new ProtoMessageParser();

    MessageBuilders(FieldHolder content) {
        super(content);
    }

    public static MessageBuilders getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MatcherOptions newBuilder() {
        return new MatcherOptions(null);
    }

    @Override
    public MessageBuilders getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public MatcherOptions newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected MatcherOptions newBuilderForType(Runnable2 parent) {
        return new MatcherOptions(parent);
    }

    @Override
    public MatcherOptions toBuilder() {
        MatcherOptions builder = newBuilder();
        builder.mergeFrom((BuildableMessage) this);
        return builder;
    }

    @Override
    public MessageParser11<MessageBuilders> getParserForType() {
        return PARSER;
    }
}
