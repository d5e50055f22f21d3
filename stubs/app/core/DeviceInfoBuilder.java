// Stand-in for the builder of DeviceInfo, written from its callers in app/core: it collects the content as unknown fields.
package app.core;

public final class DeviceInfoBuilder extends AbstractMessageBuilder<DeviceInfoBuilder> {
    DeviceInfoBuilder(Runnable2 parent) {
        super(parent);
    }

    public DeviceInfoBuilder mergeFrom(DeviceInfo other) {
        if (other != DeviceInfo.getDefaultInstance()) {
            mergeUnknownFields(other.getUnknownFields());
        }
        return this;
    }

    @Override
    public MessageBuilder3 mergeFrom(BuildableMessage other) {
        if (other instanceof DeviceInfo) {
            return mergeFrom((DeviceInfo) other);
        }
        return super.mergeFrom(other);
    }

    @Override
    public DeviceInfoBuilder mergeFromStream(CodedReader2 input, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !parseUnknownField(input, extensionRegistry, tag)) {
                break;
            }
        }
        onChanged();
        return this;
    }

    @Override
    public DeviceInfo getTransitionOptions() {
        DeviceInfo message = new DeviceInfo(getUnknownFields());
        markDirty();
        return message;
    }

    @Override
    public DeviceInfo getOptions() {
        return getTransitionOptions();
    }

    @Override
    public DeviceInfo getDefaultInstanceForType() {
        return DeviceInfo.getDefaultInstance();
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public MessageInfo getAccessorTable() {
        // Throws in this stub, whereas a generated protobuf builder returns its message type's
        // field accessor table.
        throw new UnsupportedOperationException("DeviceInfo has no field accessor table");
    }
}
