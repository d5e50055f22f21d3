// Stand-in for the message in BasicDataMessage's field 1, written from its callers in app/core: no caller names its
// fields, so its content is kept as unknown fields and written back as read.
package app.core;

public final class DeviceInfo extends Descriptor implements UriLoaderFactory3 {
    private static final DeviceInfo DEFAULT_INSTANCE = new DeviceInfo(FieldHolder.EMPTY);

    public static final MessageParser11<DeviceInfo> PARSER = new BaseMessageParser<DeviceInfo>() {
        @Override
        public DeviceInfo readMessage(CodedReader2 input, ExtensionRegistry extensionRegistry) {
            DeviceInfoBuilder builder = new DeviceInfoBuilder(null);
            try {
                builder.mergeFromStream(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw WrappedCodedReader.rethrow(e.setUnfinishedMessage(builder.getTransitionOptions()));
            }
            return builder.getTransitionOptions();
        }
    };

    DeviceInfo(FieldHolder content) {
        this.unknownFields = content;
    }

    public static DeviceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public DeviceInfo getDefaultInstanceForType() {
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

    @Override
    public DeviceInfoBuilder newBuilderForType() {
        return new DeviceInfoBuilder(null);
    }

    @Override
    protected DeviceInfoBuilder newBuilderForType(Runnable2 parent) {
        return new DeviceInfoBuilder(parent);
    }

    @Override
    public DeviceInfoBuilder toBuilder() {
        return newBuilderForType().mergeFrom(this);
    }

    @Override
    public MessageParser11<DeviceInfo> getParserForType() {
        return PARSER;
    }

    @Override
    public boolean equals(Object other) {
        return other == this || other instanceof DeviceInfo && unknownFields.equals(((DeviceInfo) other).unknownFields);
    }

    @Override
    public int hashCode() {
        return 41 * DeviceInfo.class.hashCode() + unknownFields.hashCode();
    }
}
