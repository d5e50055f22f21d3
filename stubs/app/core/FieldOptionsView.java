// Stand-in for the generated OrBuilder interface of FieldOptions as FieldOptionsBuilder implements it, written from its callers in app/core.
package app.core;

public interface FieldOptionsView {
    MessageInfo getFieldAccessTable();

    BuildableMessage getDefaultMessageForType();

    MessageBuilder3 mergeFromStreamWithRegistry(CodedReader2 input, ExtensionRegistry2 registry);

    MergingBuilder setCallbacks(CodedReader2 input, ExtensionRegistry2 registry);

    BuilderAlias mergeFromStream(CodedReader2 input, ExtensionRegistry2 registry);
}
