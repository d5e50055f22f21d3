// Plain stand-in for the message MessageParser12 parses, written from its callers in app/core: content kept as unknown fields.
package app.core;

/**
 * Keeps all its content in one FieldHolder given to OpaqueMessage, with no typed fields, unlike a
 * generated message; the empty holder makes the default instance.
 */
public final class ProtoMessageImpl extends OpaqueMessage {
    private static final ProtoMessageImpl DEFAULT_INSTANCE = new ProtoMessageImpl(FieldHolder.EMPTY);
    public static final MessageParser11<ProtoMessageImpl> PARSER = (MessageParser11) new MessageParser12();

    ProtoMessageImpl(FieldHolder content) {
        super(content);
    }

    public static ProtoMessageImpl getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder(null);
    }

    @Override
    public ProtoMessageImpl getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected Builder newBuilderForType(Runnable2 parent) {
        return new Builder(parent);
    }

    @Override
    public Builder toBuilder() {
        Builder builder = newBuilder();
        builder.mergeFrom((BuildableMessage) this);
        return builder;
    }

    @Override
    public MessageParser11<ProtoMessageImpl> getParserForType() {
        return PARSER;
    }

    public static final class Builder extends OpaqueBuilder<Builder> implements ProtoMessageBuilder {
        Builder(Runnable2 parent) {
            super(parent);
        }

        @Override
        protected ProtoMessageImpl make(FieldHolder content) {
            return new ProtoMessageImpl(content);
        }

        @Override
        public ProtoMessageImpl getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }
}
