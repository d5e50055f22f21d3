// Stand-in for the descriptor message OptionsBuilder4 builds (the six language features), written from its callers in app/core;
// field numbers as the builder reads them, enums from protobuf-java's DescriptorProtos.FeatureSet.
package app.core;

public final class FeatureSet extends Descriptor implements ProtoMessageLite, Message {
    private static final FeatureSet DEFAULT_INSTANCE = new FeatureSet();

    int bitField0_;
    public int fieldPresence_;
    public int enumType_;
    public int repeatedFieldEncoding_;
    public int utf8Validation_;
    public int messageEncoding_;
    public int jsonFormat_;

    private FeatureSet() {
    }

    public FeatureSet(OptionsBuilder4 builder, Object marker) {
        super(builder);
    }

    public static FeatureSet getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** Marks fields present. */
    public static void access$31376(FeatureSet message, int bits) {
        message.bitField0_ |= bits;
    }

    private int[] values() {
        return new int[]{fieldPresence_, enumType_, repeatedFieldEncoding_, utf8Validation_, messageEncoding_, jsonFormat_};
    }

    public boolean hasFieldPresence() {
        return (bitField0_ & 1) != 0;
    }

    public Config2 getFieldPresence() {
        Config2 value = Config2.forNumber(fieldPresence_);
        return value == null ? Config2.forNumber(0) : value;
    }

    public boolean hasEnumType() {
        return (bitField0_ & 2) != 0;
    }

    public Payload getEnumType() {
        Payload value = Payload.forNumber(enumType_);
        return value == null ? Payload.forNumber(0) : value;
    }

    public boolean hasRepeatedFieldEncoding() {
        return (bitField0_ & 4) != 0;
    }

    public RepeatedFieldEncoding getRepeatedFieldEncoding() {
        RepeatedFieldEncoding value = RepeatedFieldEncoding.forNumber(repeatedFieldEncoding_);
        return value == null ? RepeatedFieldEncoding.forNumber(0) : value;
    }

    public boolean hasUtf8Validation() {
        return (bitField0_ & 8) != 0;
    }

    public Utf8Validation getUtf8Validation() {
        Utf8Validation value = Utf8Validation.forNumber(utf8Validation_);
        return value == null ? Utf8Validation.forNumber(0) : value;
    }

    public boolean hasMessageEncoding() {
        return (bitField0_ & 16) != 0;
    }

    public MessageEncoding getMessageEncoding() {
        MessageEncoding value = MessageEncoding.forNumber(messageEncoding_);
        return value == null ? MessageEncoding.forNumber(0) : value;
    }

    public boolean hasJsonFormat() {
        return (bitField0_ & 32) != 0;
    }

    public JsonFormat getJsonFormat() {
        JsonFormat value = JsonFormat.forNumber(jsonFormat_);
        return value == null ? JsonFormat.forNumber(0) : value;
    }

    @Override
    public FeatureSet getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /** Fields 1 to 6, each a varint when present. */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        int[] values = values();
        for (int i = 0; i < values.length; i++) {
            if ((bitField0_ & (1 << i)) != 0) {
                size += com.google.protobuf.CodedOutputStream.computeEnumSize(i + 1, values[i]);
            }
        }
        // Counts no extension bytes here, and writeTo writes none. Protobuf-java's FeatureSet is
        // extendable, so it adds its extensions' size and writes them, while this stub covers only
        // fields 1 to 6 and the unknown fields.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedSizer output) {
        int[] values = values();
        for (int i = 0; i < values.length; i++) {
            if ((bitField0_ & (1 << i)) != 0) {
                output.writeTag(i + 1, 0);
                output.writeUInt32NoTag(values[i]);
            }
        }
        unknownFields.writeTo(output);
    }

    @Override
    public OptionsBuilder4 newBuilderForType() {
        return new OptionsBuilder4((EmptyHolder) null);
    }

    @Override
    protected OptionsBuilder4 newBuilderForType(Runnable2 parent) {
        return new OptionsBuilder4(parent, null);
    }

    @Override
    public OptionsBuilder4 toBuilder() {
        return newBuilderForType().mergeOptions(this);
    }

    @Override
    public MessageParser11<FeatureSet> getParserForType() {
        return parser();
    }

    /**
     * Builds a new parser on every call, where protobuf-java's parser() returns one shared
     * instance.
     */
    public static MessageParser11<FeatureSet> parser() {
        return new BaseMessageParser<FeatureSet>() {
            @Override
            public FeatureSet readMessage(CodedReader2 input, ExtensionRegistry extensionRegistry) {
                OptionsBuilder4 builder = new OptionsBuilder4((EmptyHolder) null);
                builder.mergeFromStream(input, (ExtensionRegistryLite) extensionRegistry);
                return builder.buildPartial();
            }
        };
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FeatureSet)) {
            return false;
        }
        FeatureSet o = (FeatureSet) other;
        // Compares all six raw values even for fields whose presence bit is clear. Protobuf-java
        // compares a value only when it is present, and it also compares extensions.
        return bitField0_ == o.bitField0_ && java.util.Arrays.equals(values(), o.values()) && unknownFields.equals(o.unknownFields);
    }

    @Override
    public int hashCode() {
        return 31 * (31 * bitField0_ + java.util.Arrays.hashCode(values())) + unknownFields.hashCode();
    }
}
