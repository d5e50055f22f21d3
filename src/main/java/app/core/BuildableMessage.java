package app.core;

/**
 * Narrows both builder methods to return MessageBuilder3.
 */
public interface BuildableMessage extends ProtoMessage, BaseLoaderFactory {
    @Override
    MessageBuilder3 newBuilderForType();

    @Override
    MessageBuilder3 toBuilder();
}
