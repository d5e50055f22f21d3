// Plain stand-in for the message type of GeneratedExtensions' file-level extension, written from its callers in app/core: content kept as unknown fields.
package app.core;

public final class FileProto extends OpaqueMessage {
    private static final FileProto DEFAULT_INSTANCE = new FileProto(FieldHolder.EMPTY);

    FileProto(FieldHolder content) {
        super(content);
    }

    public static FileProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public FileProto getDefaultInstanceForType() {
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
        Builder builder = newBuilderForType();
        builder.mergeFrom((BuildableMessage) this);
        return builder;
    }

    @Override
    public MessageParser11<FileProto> getParserForType() {
        // A new parser is made on each call, where a generated protobuf message returns one shared
        // static PARSER.
        return new BaseMessageParser<FileProto>() {
            @Override
            public FileProto readMessage(CodedReader2 input, ExtensionRegistry extensionRegistry) {
                Builder builder = new Builder(null);
                try {
                    builder.mergeFromStream(input, extensionRegistry);
                } catch (java.io.IOException e) {
                    throw WrappedCodedReader.rethrow(e);
                }
                return (FileProto) builder.getTransitionOptions();
            }
        };
    }

    public static final class Builder extends OpaqueBuilder<Builder> {
        Builder(Runnable2 parent) {
            super(parent);
        }

        @Override
        protected FileProto make(FieldHolder content) {
            return new FileProto(content);
        }

        @Override
        public FileProto getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }
}
