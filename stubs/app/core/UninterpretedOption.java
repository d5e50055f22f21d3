// Plain stand-in for the descriptor message UninterpretedOption (an option as parsed, before interpretation), written from its callers in app/core:
// content kept as unknown fields.
package app.core;

public final class UninterpretedOption extends OpaqueMessage {
    private static final UninterpretedOption DEFAULT_INSTANCE = new UninterpretedOption(FieldHolder.EMPTY);
    private static final MessageParser11<UninterpretedOption> PARSER = new BaseMessageParser<UninterpretedOption>() {
        @Override
        public UninterpretedOption readMessage(CodedReader2 input, ExtensionRegistry extensionRegistry) {
            UnknownFieldSetBuilder content = new UnknownFieldSetBuilder();
            try {
                content.mergeFromStream(input);
            } catch (java.io.IOException e) {
                throw WrappedCodedReader.rethrow(e);
            }
            return new UninterpretedOption(content.build());
        }
    };

    UninterpretedOption(FieldHolder content) {
        super(content);
    }

    public static UninterpretedOption getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageParser11<UninterpretedOption> parser() {
        return PARSER;
    }

    @Override
    public UninterpretedOption getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public MessageBuilder3 newBuilderForType() {
        // The protobuf runtime's UninterpretedOption returns a working builder. Here
        // newBuilderForType and toBuilder throw, and parsed content is kept only as unknown
        // fields.
        throw new UnsupportedOperationException("UninterpretedOption has no builder in this copy");
    }

    @Override
    public MessageBuilder3 toBuilder() {
        return newBuilderForType();
    }

    @Override
    public MessageParser11<UninterpretedOption> getParserForType() {
        return PARSER;
    }
}
