// Plain stand-in for the entry message of FieldOptions' edition defaults, written from its callers in app/core: content kept as unknown fields.
package app.core;

public final class EditionDefaultEntry extends OpaqueMessage {
    private static final EditionDefaultEntry DEFAULT_INSTANCE = new EditionDefaultEntry(FieldHolder.EMPTY);
    private static final MessageParser11<EditionDefaultEntry> PARSER = new BaseMessageParser<EditionDefaultEntry>() {
        @Override
        public EditionDefaultEntry readMessage(CodedReader2 input, ExtensionRegistry extensionRegistry) {
            // Reads the whole message into unknown fields, whereas a generated parser fills the
            // message's declared fields.
            UnknownFieldSetBuilder content = new UnknownFieldSetBuilder();
            try {
                content.mergeFromStream(input);
            } catch (java.io.IOException e) {
                throw WrappedCodedReader.rethrow(e);
            }
            return new EditionDefaultEntry(content.build());
        }
    };

    EditionDefaultEntry(FieldHolder content) {
        super(content);
    }

    public static EditionDefaultEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageParser11<EditionDefaultEntry> parser() {
        return PARSER;
    }

    @Override
    public EditionDefaultEntry getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public MessageBuilder3 newBuilderForType() {
        // Throws in this stub, so toBuilder throws as well, whereas a generated protobuf message
        // returns a new builder.
        throw new UnsupportedOperationException("EditionDefaultEntry has no builder in this copy");
    }

    @Override
    public MessageBuilder3 toBuilder() {
        return newBuilderForType();
    }

    @Override
    public MessageParser11<EditionDefaultEntry> getParserForType() {
        return PARSER;
    }
}
