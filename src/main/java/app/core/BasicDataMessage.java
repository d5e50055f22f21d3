package app.core;

import com.priradex.mingtu.MingtuTextCodec;




import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Date;
import java.util.Map;
import java.util.Objects;


/**
 * Message with an optional field 1 (basic, present when bit 1 of bitField0_ is set) and a map
 * field 2 (data, String keys to ByteString values).
 */
public final class BasicDataMessage extends Descriptor implements BasicDataMessageOrBuilder {
    static {
        Reflection2.register(Visibility.PUBLIC, 4, 27, 2, "", BasicDataMessage.class.getName());
    }
    /**
     * Slices used: 0–20 and 21–41 for the two expiry messages, 42–48, 49–55 and 56–62 for the
     * null-key messages, 63–88 for the map-field error text.
     */
    private static final short[] encodedStrings4 = new short[]{18334, -24682, 25286, 22966, 23282, -32191, 31724, 28296, 21590, 23444,
            28347, -2392, -32173, 23300, 22721, -28363, -26121, -30189, 23154, 27668, 31724, 18502, -28594, 27934,
            22126, 21802, -29287, 29748, 24912, 23438, 21580, 24931, -1680, -29301, 21724, 22297, -24851, -27089,
            -31285, 21930, 25548, 29748, 1657, 1653, 1636, 1588, 1663, 1649, 1645, 1082, 1078, 1063, 1143, 1084, 1074,
            1070, 2640, 2652, 2637, 2589, 2646, 2648, 2628, 2920, 2895, 2903, 2880, 2893, 2888, 2885, 2817, 2892, 2880,
            2897, 2817, 2887, 2888, 2884, 2893, 2885, 2817, 2895, 2900, 2892, 2883, 2884, 2899, 2843, 2817};
    public static final int BASIC_FIELD_NUMBER = 1;
    public static final int DATA_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0L;
    int bitField0_;
    DeviceInfo basic_;
    MapField<String, ByteString> data_;
    /**
     * -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    public static final BasicDataMessage DEFAULT_INSTANCE;
    public static final MessageParser11<BasicDataMessage> PARSER;
    public static final Descriptor2 getDescriptor() {
        return TypeRegistry2.mapType;
    }

    @Override
    public MessageInfo internalGetFieldAccessorTable() {
        MessageInfo descriptorFI = TypeRegistry2.mapMembers;
        descriptorFI.initialize(BasicDataMessage.class, MessageBuilder4.class);
        return descriptorFI;
    }

    public boolean hasBasic() {
        return (this.bitField0_ & 1) != 0;
    }

    public DeviceInfo getBasic() {
        // Never returns null: an unset field reads as the shared default instance, so only
        // hasBasic() tells unset apart from default.
        return this.basic_ == null ? DeviceInfo.getDefaultInstance() : this.basic_;
    }

    public UriLoaderFactory3 getBasicOrBuilder() {
        return this.basic_ == null ? DeviceInfo.getDefaultInstance() : this.basic_;
    }

    public final MapField<String, ByteString> internalGetData() {
        // A null data_ yields a fresh empty map field on each call that is not stored in data_.
        return this.data_ == null ? MapField.newEmptyMapField(MapDefaults.defaultStringMap) : this.data_;
    }

    public int getDataCount() {
        return this.internalGetData().getMap().size();
    }

    public boolean containsData(String string) {
        // Null keys are rejected with a NullPointerException before any lookup.
        Objects.requireNonNull(string, MingtuTextCodec.decodeShorts(encodedStrings4, 42, 7, 1556));
        return this.internalGetData().getMap().containsKey(string);
    }

    @Deprecated
    public Map<String, ByteString> getData() {
        return this.getDataMap();
    }

    public Map<String, ByteString> getDataMap() {
        return this.internalGetData().getMap();
    }

    public ByteString getDataOrDefault(String string, ByteString byteString) {
        Objects.requireNonNull(string, MingtuTextCodec.decodeShorts(encodedStrings4, 49, 7, 1111));
        Map<String, ByteString> map = this.internalGetData().getMap();
        // The caller's default is returned only when the key is absent.
        return map.containsKey(string) ? map.get(string) : byteString;
    }

    public ByteString getDataOrThrow(String string) {
        Objects.requireNonNull(string, MingtuTextCodec.decodeShorts(encodedStrings4, 56, 7, 2621));
        Map<String, ByteString> map = this.internalGetData().getMap();
        // An absent key throws IllegalArgumentException with no message instead of returning null.
        if (!map.containsKey(string)) {
            throw new IllegalArgumentException();
        }
        return map.get(string);
    }

    public static BasicDataMessage parseFrom(CodedReader2 input) throws IOException {
        return Descriptor.parseWithIOException(PARSER, input);
    }

    public static BasicDataMessage parseFrom(CodedReader2 input, ExtensionRegistry extensionRegistry) throws IOException {
        return Descriptor.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public final boolean isInitialized() {
        // The result is cached, but nothing is actually checked, so every call returns true.
        byte by = this.memoizedIsInitialized;
        if (by == 1) {
            return true;
        }
        if (by == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedSizer output) throws ExpiredException {
        // Field 1 is written whenever its bit is set, even if the value equals the default
        // instance.
        if ((this.bitField0_ & 1) != 0) {
            output.writeMessage(1, this.getBasic());
        }
        // Map entries go out as field 2, then unknown fields are written back so a parse and
        // rewrite keeps them.
        Descriptor.serializeStringMapTo(output, this.internalGetData(), MapDefaults.defaultStringMap, 2);
        this.getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; later calls reuse the cached value.
        int n3 = this.memoizedSize;
        if (n3 != -1) {
            return n3;
        }
        n3 = 0;
        if ((this.bitField0_ & 1) != 0) {
            n3 = n3 + CodedSizer.computeMessageSize(1, this.getBasic());
        }
        for (Map.Entry<String, ByteString> entry : this.internalGetData().getMap().entrySet()) {
            // Each map entry is sized as its own field-2 nested message built from that key and
            // value.
            MapEntryBuilder<String, ByteString> mapEntryBuilder = MapDefaults.defaultStringMap.newBuilderForType();
            mapEntryBuilder.setKey(entry.getKey());
            mapEntryBuilder.setValue(entry.getValue());
            n3 += CodedSizer.computeMessageSize(2, mapEntryBuilder.build());
        }
        n3 = n3 + this.getUnknownFields().getSerializedSize();
        this.memoizedSize = n3;
        return n3;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof BasicDataMessage)) {
            // Objects of other types fall back to the base class comparison.
            return super.equals(object);
        }
        BasicDataMessage basicDataMessage = (BasicDataMessage)object;
        // Presence is compared first, so an unset basic never equals an explicitly set default
        // one.
        if (this.hasBasic() != basicDataMessage.hasBasic()) {
            return false;
        }
        if (this.hasBasic() && !this.getBasic().equals(basicDataMessage.getBasic())) {
            return false;
        }
        if (!this.internalGetData().equals(basicDataMessage.internalGetData())) {
            return false;
        }
        return this.getUnknownFields().equals(basicDataMessage.getUnknownFields());
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed, so a hash that really is 0 is recomputed on every call.
        int n = this.memoizedHashCode;
        if (n != 0) {
            return n;
        }
        // Field numbers are mixed in only for a set basic or a non-empty map. With nothing set,
        // the hash is (779 + descriptor hash) * 29 + unknown-fields hash.
        int n2 = 779 + BasicDataMessage.getDescriptor().hashCode();
        if (this.hasBasic()) {
            n2 = HookLibLoader.combineHash(n2, 37, 1, 53) + this.getBasic().hashCode();
        }
        if (!this.internalGetData().getMap().isEmpty()) {
            n2 = HookLibLoader.combineHash(n2, 37, 2, 53) + this.internalGetData().hashCode();
        }
        this.memoizedHashCode = n = n2 * 29 + this.getUnknownFields().hashCode();
        return n;
    }

    public static BasicDataMessage parseFrom(ByteBuffer byteBuffer) {
        return (BasicDataMessage) ((BaseMessageParser) PARSER).parseFrom(byteBuffer, BaseMessageParser.EMPTY_REGISTRY);
    }

    public static BasicDataMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistry extensionRegistry) {
        return (BasicDataMessage) ((BaseMessageParser) PARSER).parseFrom(byteBuffer, extensionRegistry);
    }

    public static BasicDataMessage parseFrom(ByteString data) {
        return (BasicDataMessage) ((BaseMessageParser) PARSER).parseFrom(data, BaseMessageParser.EMPTY_REGISTRY);
    }

    public static BasicDataMessage parseFrom(ByteString data, ExtensionRegistry extensionRegistry) {
        return (BasicDataMessage) ((BaseMessageParser) PARSER).parseFrom(data, extensionRegistry);
    }

    public static BasicDataMessage parseFrom(byte[] bytes) {
        return (BasicDataMessage) ((BaseMessageParser) PARSER).parseFrom(bytes, BaseMessageParser.EMPTY_REGISTRY);
    }

    public static BasicDataMessage parseFrom(byte[] bytes, ExtensionRegistry extensionRegistry) {
        return (BasicDataMessage) ((BaseMessageParser) PARSER).parseFrom(bytes, extensionRegistry);
    }

    public static BasicDataMessage parseFrom(InputStream inputStream) throws IOException {
        return Descriptor.parseWithIOException(PARSER, inputStream);
    }

    public static BasicDataMessage parseFrom(InputStream inputStream, ExtensionRegistry extensionRegistry) throws IOException {
        return Descriptor.parseWithIOException(PARSER, inputStream, extensionRegistry);
    }

    public static BasicDataMessage parseDelimitedFrom(InputStream inputStream) throws IOException {
        return Descriptor.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static BasicDataMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistry extensionRegistry) throws IOException {
        return Descriptor.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistry);
    }

    public static boolean isAlwaysUseFieldBuilders() {
        return Descriptor.alwaysUseFieldBuilders;
    }

    /**
     * ORs bits into the given message's bitField0_ and returns the result; bit 1 marks basic as
     * present.
     */
    public static int orBitField(BasicDataMessage message, int bits) {
        return message.bitField0_ = bits | message.bitField0_;
    }

    public static MessageBuilder4 newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static MessageBuilder4 newBuilder(BasicDataMessage basicDataMessage) {
        MessageBuilder4 builder = DEFAULT_INSTANCE.toBuilder();
        builder.mergeFromMessage(basicDataMessage);
        return builder;
    }

    @Override
    public MessageBuilder4 newBuilderForType() {
        return newBuilder();
    }

    @Override
    public MessageBuilder4 toBuilder() {
        MessageBuilder4 builder;
        // Both branches start from an empty builder; only a non-default message is merged into it.
        if (this == DEFAULT_INSTANCE) {
            builder = new MessageBuilder4(null);
        } else {
            builder = new MessageBuilder4(null);
            builder.mergeFromMessage(this);
        }
        return builder;
    }

    @Override
    public MessageBuilder4 newBuilderForType(Runnable2 parent) {
        MessageBuilder4 messageBuilder4 = new MessageBuilder4(parent, null);
        return messageBuilder4;
    }

    public static BasicDataMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageParser11<BasicDataMessage> parser() {
        return PARSER;
    }

    @Override
    public MessageParser11<BasicDataMessage> getParserForType() {
        return PARSER;
    }

    @Override
    public MessageLite getDefaultInstanceForType() {
        return getDefaultInstanceForType_2();
    }

    @Override
    public BasicDataMessage getDefaultInstanceForType_2() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public MapFieldAccessor internalGetMapFieldReflection(int n) {
        // Only field 2 is a map. Any other number throws with the text from entries 63–88 followed
        // by the number.
        if (n != 2) {
            throw new RuntimeException(HookLibLoader.concatWithInt(MingtuTextCodec.decodeShorts(encodedStrings4, 63, 26, 2849), n));
        }
        return this.internalGetData();
    }

    /**
     * Same expiry check as the no-argument constructor, with its own constants, so both
     * construction paths are guarded.
     */
    public BasicDataMessage(AbstractMessageBuilder builder, SwitchMapHolder holder) {
        super(builder);
        try {
            // Refuses to work after a fixed expiry date.
            if (new Date().after(new Date(0x19f8567deb7L ^ 0x12b7L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings4, 21, 21, 1660));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public BasicDataMessage() {
        // DEFAULT_INSTANCE is built with this constructor, so if this throws, class initialization
        // fails and later uses get NoClassDefFoundError.
        try {
            // Refuses to work after a fixed expiry date.
            if (new Date().after(new Date(0x19f8567de8eL ^ 0x128eL))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings4, 0, 21, 2468));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static {
        // DEFAULT_INSTANCE must be assigned before newBuilder or toBuilder can run.
        DEFAULT_INSTANCE = new BasicDataMessage();
        PARSER = new FieldMessageParser();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
