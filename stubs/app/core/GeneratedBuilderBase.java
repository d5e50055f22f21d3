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
        return mergeFromMessageObject((BuildableMessage) other);
    }

    /** Reads fields until the end of the message; builders that know their fields override this. */
    public RequestBuilder2 setCallbacks(CodedReader2 input, ExtensionRegistryLite extensionRegistry) {
        mergeFromCodedInput((CodedInput) input, extensionRegistry instanceof ExtensionRegistry ? (ExtensionRegistry) extensionRegistry : ExtensionRegistry.EMPTY);
        return this;
    }

    @Override
    public MessageBuilder3 mergeFromStream(CodedReader2 input, ExtensionRegistry extensionRegistry) throws java.io.IOException {
        setCallbacks(input, extensionRegistry);
        return this;
    }
}
