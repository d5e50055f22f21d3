// Plain stand-in for the entry message of FeatureSetDefaults (the defaults of one edition), written from its callers in app/core: content kept as unknown fields.
package app.core;

public final class FeatureSetDefault extends GeneratedMessageBase {
    private static final FeatureSetDefault DEFAULT_INSTANCE = new FeatureSetDefault(FieldHolder.EMPTY);
    private static final MessageParser11<FeatureSetDefault> PARSER = new BaseMessageParser<FeatureSetDefault>() {
        @Override
        public FeatureSetDefault readMessage(CodedReader2 input, ExtensionRegistry extensionRegistry) {
            UnknownFieldSetBuilder content = new UnknownFieldSetBuilder();
            try {
                content.mergeFromStream(input);
            } catch (java.io.IOException e) {
                throw WrappedCodedReader.rethrow(e);
            }
            return new FeatureSetDefault(content.build());
        }
    };

    FeatureSetDefault(FieldHolder content) {
        this.unknownFields = content;
    }

    public static FeatureSetDefault getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageParser11<FeatureSetDefault> parser() {
        return PARSER;
    }

    @Override
    public FeatureSetDefault getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public int getSerializedSize() {
        return unknownFields.getSerializedSize();
    }

    @Override
    public void writeTo(CodedSizer output) {
        unknownFields.writeTo(output);
    }

    /**
     * Throws, unlike protobuf-java, whose messages return a new builder here. toBuilder throws the
     * same way, so an entry can be parsed and written but not edited.
     */
    @Override
    public MessageBuilder3 newBuilderForType() {
        throw new UnsupportedOperationException("FeatureSetDefault has no builder in this copy");
    }

    @Override
    public MessageBuilder3 toBuilder() {
        return newBuilderForType();
    }

    @Override
    public MessageParser11<FeatureSetDefault> getParserForType() {
        return PARSER;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FeatureSetDefault && unknownFields.equals(((FeatureSetDefault) other).unknownFields);
    }

    @Override
    public int hashCode() {
        return unknownFields.hashCode();
    }
}
