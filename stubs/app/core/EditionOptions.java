// Stand-in for the descriptor message EditionOptionsBuilder builds (support window of a feature: editions introduced,
// deprecated and removed, and a warning), written from its callers in app/core; field numbers as the builder reads them.
package app.core;

public final class EditionOptions extends FeatureSupportData {
    private static final EditionOptions DEFAULT_INSTANCE = new EditionOptions();

    int bitField0_;
    public int editionIntroduced_;
    public int editionDeprecated_;
    /** A String or the ByteString it was read as. */
    public Object deprecationWarning_ = "";
    public int editionRemoved_;

    private EditionOptions() {
    }

    public EditionOptions(EditionOptionsBuilder builder, Object marker) {
        super(builder);
    }

    public static EditionOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setBitField(EditionOptions message, int bits) {
        message.bitField0_ |= bits;
    }

    public boolean hasEditionIntroduced() {
        return (bitField0_ & 1) != 0;
    }

    public EditionEnum getEditionIntroduced() {
        return edition(editionIntroduced_);
    }

    public boolean hasEditionDeprecated() {
        return (bitField0_ & 2) != 0;
    }

    public EditionEnum getEditionDeprecated() {
        return edition(editionDeprecated_);
    }

    public boolean hasDeprecationWarning() {
        return (bitField0_ & 4) != 0;
    }

    public String getDeprecationWarning() {
        // Decodes the ByteString again on every call, whereas generated protobuf messages write
        // the decoded String back into the field once the bytes prove to be valid UTF-8.
        return deprecationWarning_ instanceof ByteString ? ((ByteString) deprecationWarning_).toStringUtf8() : (String) deprecationWarning_;
    }

    public boolean hasEditionRemoved() {
        return (bitField0_ & 8) != 0;
    }

    public EditionEnum getEditionRemoved() {
        return edition(editionRemoved_);
    }

    /** An unknown number reads as edition 0 (unknown). */
    private static EditionEnum edition(int number) {
        EditionEnum edition = EditionEnum.forNumber(number);
        return edition == null ? EditionEnum.forNumber(0) : edition;
    }

    @Override
    public EditionOptions getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (hasEditionIntroduced()) {
            size += com.google.protobuf.CodedOutputStream.computeEnumSize(1, editionIntroduced_);
        }
        if (hasEditionDeprecated()) {
            size += com.google.protobuf.CodedOutputStream.computeEnumSize(2, editionDeprecated_);
        }
        if (hasDeprecationWarning()) {
            size += CodedSizer.computeStringSize(3, getDeprecationWarning());
        }
        if (hasEditionRemoved()) {
            size += com.google.protobuf.CodedOutputStream.computeEnumSize(4, editionRemoved_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedSizer output) {
        if (hasEditionIntroduced()) {
            output.writeTag(1, 0);
            output.writeUInt32NoTag(editionIntroduced_);
        }
        if (hasEditionDeprecated()) {
            output.writeTag(2, 0);
            output.writeUInt32NoTag(editionDeprecated_);
        }
        if (hasDeprecationWarning()) {
            output.writeString(3, getDeprecationWarning());
        }
        if (hasEditionRemoved()) {
            output.writeTag(4, 0);
            output.writeUInt32NoTag(editionRemoved_);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public EditionOptionsBuilder newBuilderForType() {
        return new EditionOptionsBuilder((EmptyHolder) null);
    }

    @Override
    protected EditionOptionsBuilder newBuilderForType(Runnable2 parent) {
        return new EditionOptionsBuilder(parent::run, null);
    }

    @Override
    public EditionOptionsBuilder toBuilder() {
        return newBuilderForType().mergeFrom(this);
    }

    @Override
    public MessageParser11<EditionOptions> getParserForType() {
        // Makes a new parser on each call, whereas generated protobuf messages return one shared
        // static PARSER.
        return new BaseMessageParser<EditionOptions>() {
            @Override
            public EditionOptions readMessage(CodedReader2 input, ExtensionRegistry extensionRegistry) {
                EditionOptionsBuilder builder = newBuilderForType();
                builder.mergeFromCodedInput((CodedInput) input, extensionRegistry);
                return builder.buildPartial();
            }
        };
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EditionOptions)) {
            return false;
        }
        EditionOptions o = (EditionOptions) other;
        return bitField0_ == o.bitField0_ && editionIntroduced_ == o.editionIntroduced_ && editionDeprecated_ == o.editionDeprecated_
                && getDeprecationWarning().equals(o.getDeprecationWarning()) && editionRemoved_ == o.editionRemoved_
                && unknownFields.equals(o.unknownFields);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(bitField0_, editionIntroduced_, editionDeprecated_, getDeprecationWarning(), editionRemoved_, unknownFields);
    }
}
