// Stand-in for the generated OrBuilder interface of RangeMessage as RangeBuilder implements it, written from its callers in app/core.
package app.core;

public interface MessageOrBuilder2 {
    BuildableMessage getDefaultInstanceForTypeCompat();

    BuilderAlias2 setCallbacks(CodedReader2 input, ExtensionRegistry registry);

    LiteMessageBuilder mergeFromStreamWithRegistry(CodedReader2 input, ExtensionRegistry registry);
}
