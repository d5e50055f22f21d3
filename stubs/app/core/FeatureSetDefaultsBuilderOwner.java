// Stand-in for the generated OrBuilder interface of FeatureSetDefaultsBuilder, written from its callers in app/core.
package app.core;

public interface FeatureSetDefaultsBuilderOwner {
    Message getDefaultMessageForType();

    Message build();

    FeatureSetDefaults getTransitionOptions();

    MessageBuilder3 mergeFrom(Message other);

    BuilderAlias mergeFromMessageObject(Message other);

    RequestBuilder2 setCallbacks(CodedReader2 input, ExtensionRegistry registry);

    MessageBuilder3 mergeFromStreamWithRegistry(CodedReader2 input, ExtensionRegistry registry);
}
