// Stand-in for the protobuf runtime's GeneratedMessage.ExtendableBuilder (base of the option builders), written from its callers in app/core:
// extensions are kept among the unknown fields, and the accessor table (descriptor reflection) is not available.
package app.core;

public abstract class GeneratedBuilderBase extends AbstractMessageBuilder<GeneratedBuilderBase> {
    /** True while no nested builder has reported a change since the last build. */
    public boolean isClean;

    protected GeneratedBuilderBase() {
        super((Runnable2) null);
    }

    protected GeneratedBuilderBase(Runnable2 parent) {
        super(parent);
    }

    @Override
    public MessageInfo getAccessorTable() {
        throw new UnsupportedOperationException(getClass().getName() + " has no field accessor table");
    }

    /** Where nested builders report their changes. */
    public Runnable2 getParentForChildren() {
        return getChangeListener();
    }

    /** Called after a build: later changes are reported again. */
    public void onBuilt() {
        markDirty();
    }

    /** Extensions live among the unknown fields, which carry no required fields. */
    public boolean extensionsAreInitialized() {
        return true;
    }

    /** Extensions of other come with its unknown fields. */
    public void mergeExtensionFields(ProtoMessage other) {
    }

    public void storeUnknownEnumValue(int number, int value) {
        mergeUnknownVarintField(number, value);
    }

    public boolean parseUnknownField(CodedReader2 input, ExtensionRegistryLite extensionRegistry, int tag) throws InvalidProtocolBufferException {
        return newUnknownFieldsBuilder().mergeFieldFrom(tag, input);
    }

    /** Merges a message of another type through field reflection. */
    public BuilderAlias mergeFromMessageObject(ProtoMessage other) {
        return mergeFromGeneric(other);
    }

    /** Merges a message of another type through field reflection. */
    public BuilderAlias mergeFromGeneric(ProtoMessage other) {
        super.mergeFrom((BuildableMessage) other);
        return this;
    }

    /** Merges a message; builders of a known type override this (or mergeFrom(ProtoMessage)). */
    public MessageBuilder3 mergeFromMessage(ProtoMessage other) {
        return mergeFromGeneric(other);
    }

    public MessageBuilder3 mergeFrom(ProtoMessage other) {
        return mergeFromMessage(other);
    }

    @Override
    public MessageBuilder3 mergeFrom(BuildableMessage other) {
        return mergeFrom((ProtoMessage) other);
    }

    /** The accessor table under the name some builders give it. */
    public MessageInfo getFieldAccessorTable() {
        return getAccessorTable();
    }

    public ProtoMessage getDefaultMessageInstance() {
        return getDefaultInstanceForType();
    }

    /** Reads fields until the end of the message; builders that know their fields override this (or parsePartialFrom, or setCallbacks). */
    public GeneratedBuilderBase mergeFromCodedInput(CodedReader2 input, ExtensionRegistry2 extensionRegistry) {
        mergeFromCodedInput((CodedInput) input, ExtensionRegistry.EMPTY);
        return this;
    }

    public GeneratedBuilderBase parsePartialFrom(CodedReader2 input, ExtensionRegistryLite extensionRegistry) {
        return mergeFromCodedInput(input, extensionRegistry instanceof ExtensionRegistry2 ? (ExtensionRegistry2) extensionRegistry : new ExtensionRegistry2());
    }

    public BuilderAlias parseFrom(CodedReader2 input, ExtensionRegistryLite extensionRegistry) {
        return parsePartialFrom(input, extensionRegistry);
    }

    public LiteBuilder readFrom(CodedReader2 input, ExtensionRegistryLite extensionRegistry) {
        return parsePartialFrom(input, extensionRegistry);
    }

    public RequestBuilder2 setCallbacks(CodedReader2 input, ExtensionRegistryLite extensionRegistry) {
        return parsePartialFrom(input, extensionRegistry);
    }

    @Override
    public MessageBuilder3 mergeFromStream(CodedReader2 input, ExtensionRegistry extensionRegistry) throws java.io.IOException {
        setCallbacks(input, extensionRegistry);
        return this;
    }
}
