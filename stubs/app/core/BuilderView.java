// Stand-in for the generated builder contract of BasicDataMessage, written from its callers in app/core.
package app.core;

public interface BuilderView {
    MessageInstance getDefaultInstanceForType();

    MessageObject getDefaultMessageForType();

    BasicDataMessage getOptions();

    BasicDataMessage getTransitionOptions();

    MessageBuilder3 mergeFrom(MessageObject other);

    BuilderBase mergeFromObject(MessageObject other);

    MessageBuilder3 mergeFromStream(CodedReader2 input, ExtensionRegistry extensionRegistry);

    InputBuilder parseFromStream(CodedReader2 input, ExtensionRegistry extensionRegistry);

    PartialBuilder readFrom(CodedReader2 input, ExtensionRegistry extensionRegistry);
}
