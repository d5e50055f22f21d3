// Plain stand-in for the ExtensionRangeOptions message of the protobuf runtime's descriptors, written from its callers in app/core: content kept as unknown fields.
package app.core;

/**
 * Has no field getters: protobuf-java's ExtensionRangeOptions exposes its declarations, features
 * and uninterpreted options, while here everything parsed is reachable only as unknown fields.
 */
public final class ExtensionRangeOptions extends OpaqueMessage {
    private static final ExtensionRangeOptions DEFAULT_INSTANCE = new ExtensionRangeOptions(FieldHolder.EMPTY);
    public static final MessageParser11<ExtensionRangeOptions> PARSER = (MessageParser11) new MessageParser4();

    ExtensionRangeOptions(FieldHolder content) {
        super(content);
    }

    public static ExtensionRangeOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ExtensionRangeOptionsBuilder newBuilder() {
        return new ExtensionRangeOptionsBuilder(null);
    }

    @Override
    public ExtensionRangeOptions getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public ExtensionRangeOptionsBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected ExtensionRangeOptionsBuilder newBuilderForType(Runnable2 parent) {
        return new ExtensionRangeOptionsBuilder(parent);
    }

    @Override
    public ExtensionRangeOptionsBuilder toBuilder() {
        ExtensionRangeOptionsBuilder builder = newBuilder();
        builder.mergeFrom((BuildableMessage) this);
        return builder;
    }

    @Override
    public MessageParser11<ExtensionRangeOptions> getParserForType() {
        return PARSER;
    }
}
