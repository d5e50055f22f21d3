// Stand-in for the generated OrBuilder interface of EditionOptionsBuilder, written from its callers in app/core.
package app.core;

public interface SizeAware {
    BuildableMessage getDefaultInstanceForBuildable();

    BuilderAlias setCallbacks(CodedInput input, ExtensionRegistry registry);

    AbstractLiteBuilder mergeFromStream(CodedInput input, ExtensionRegistry registry);

    LiteMessageBuilder mergeFromStreamWithRegistry(CodedInput input, ExtensionRegistry registry);
}
