// Plain stand-in for the features message FeatureOptions holds, written from its callers in app/core: content kept as unknown fields.
package app.core;

/**
 * Keeps every field of the message as unknown fields in this stub, so nothing is read into typed
 * fields, unlike a generated message, which parses its declared fields by number.
 */
public final class Features extends OpaqueMessage {
    private static final Features DEFAULT_INSTANCE = new Features(FieldHolder.EMPTY);

    Features(FieldHolder content) {
        super(content);
    }

    public static Features getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Features getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Builder newBuilderForType() {
        return new Builder(null);
    }

    @Override
    protected Builder newBuilderForType(Runnable2 parent) {
        return new Builder(parent);
    }

    @Override
    public Builder toBuilder() {
        return newBuilderForType().mergeFeatures(this);
    }

    @Override
    public MessageParser11<Features> getParserForType() {
        return new BaseMessageParser<Features>() {
            @Override
            public Features readMessage(CodedReader2 input, ExtensionRegistry extensionRegistry) {
                Builder builder = newBuilderForType();
                try {
                    builder.mergeFromStream(input, extensionRegistry);
                } catch (java.io.IOException e) {
                    throw WrappedCodedReader.rethrow(e);
                }
                return (Features) builder.getTransitionOptions();
            }
        };
    }

    public static final class Builder extends OpaqueBuilder<Builder> implements FeaturesBuilder {
        Builder(Runnable2 parent) {
            super(parent);
        }

        @Override
        protected Features make(FieldHolder content) {
            return new Features(content);
        }

        @Override
        public Features getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Builder mergeFeatures(Features other) {
            mergeFrom((BuildableMessage) other);
            return this;
        }
    }
}
