// Stand-in for another name of the protobuf runtime's GeneratedMessage.ExtendableBuilder (the base FeatureOptionsBuilder extends), written from its callers in app/core.
package app.core;

public abstract class ExtendableBuilder extends GeneratedBuilderBase implements AbstractProtoBuilder, ProtoMessageBuilder {
    protected ExtendableBuilder() {
    }

    protected ExtendableBuilder(Runnable2 parent) {
        super(parent);
    }

    /** The accessor table under the name these builders give it. */
    public FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException(getClass().getName() + " has no field accessor table");
    }

    @Override
    public MessageInfo getAccessorTable() {
        return internalGetFieldAccessorTable().getInfo();
    }

    @Override
    public AbstractProtoBuilder mergeFrom(ProtoMessage other) {
        mergeFromMessage(other);
        return this;
    }

    @Override
    public ProtoMessageBuilder mergeFromMessage(ProtoMessage other) {
        mergeFromGeneric(other);
        return this;
    }

    @Override
    public ProtoMessageBuilder mergeFrom(CodedReader2 input, ExtensionRegistry extensionRegistry) throws java.io.IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }
}
