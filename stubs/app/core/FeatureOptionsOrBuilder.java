// Stand-in for the generated OrBuilder interface of FeatureOptions as FeatureOptionsBuilder implements it, written from its callers in app/core.
package app.core;

public interface FeatureOptionsOrBuilder {
    MessageLiteBuilder mergeFromLite(CodedInput input, ExtensionRegistry registry);

    AbstractMessageLiteBuilder mergeFromAbstractLite(CodedInput input, ExtensionRegistry registry);
}
