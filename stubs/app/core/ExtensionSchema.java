// Stand-in for the protobuf runtime's ExtensionSchema (extensions of a message type), written from its callers in app/core:
// nothing in this copy makes one, so the members stay abstract.
package app.core;

public abstract class ExtensionSchema<T> {
    public abstract boolean hasExtensionsFor(ProtoMessage defaultInstance);

    public abstract FieldSet<T> getExtensions(Object message);

    public abstract FieldSet<T> getMutableExtensions(Object message);

    /** Freezes the extensions of message. */
    public abstract void clearExtensions(Object message);

    /** The extension with the given number, or null. */
    public abstract Object findExtension(ExtensionRegistry registry, ProtoMessage defaultInstance, int number);

    public abstract void parseExtension(CodedReader reader, Object extension, ExtensionRegistry registry, FieldSet<T> extensions) throws InvalidProtocolBufferException;

    public abstract void parseLazyExtension(ByteString data, Object extension, ExtensionRegistry registry, FieldSet<T> extensions) throws InvalidProtocolBufferException;
}
