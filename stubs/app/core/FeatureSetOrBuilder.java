// Stand-in for the generated OrBuilder interface of FeatureSet as OptionsBuilder4 implements it, written from its callers in app/core.
package app.core;

public interface FeatureSetOrBuilder {
    MessageInfo getMessageInfo();

    ProtoMessage getDefaultMessageForType();

    MessageBuilder3 mergeFrom(ProtoMessage other);

    BuilderAlias mergeFromMessageObject(ProtoMessage other);

    MessageBuilder3 mergeFromStreamWithRegistry(CodedReader2 input, ExtensionRegistryLite registry);

    BuilderAlias mergeFromInput(CodedReader2 input, ExtensionRegistryLite registry);
}
