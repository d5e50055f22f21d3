// Stand-in for the protobuf runtime's MessageLite.Builder, written from its callers in app/core.
package app.core;

/** What every builder offers: merging from wire input, bytes or another message. */
public interface RequestBuilder2 extends MessageBuilder3, BaseLoaderFactory {
    /** Reads fields from input until the end of the message and merges them into this builder. */
    MessageBuilder3 mergeFromStream(CodedReader2 input, ExtensionRegistry extensionRegistry) throws java.io.IOException;

    /** The same as mergeFromStream, with a lite registry. */
    RequestBuilder2 mergeFrom(CodedReader2 input, ExtensionLookup extensionRegistry) throws java.io.IOException;

    /** Merges fields read through the schema reader. */
    RequestBuilder2 mergeFromStream(CodedReader input, ExtensionRegistry extensionRegistry) throws java.io.IOException;

    /** Merges fields read through the schema reader. */
    BuilderInterface setCallbacks(CodedReader input, ExtensionLookup extensionRegistry);

    /** Merges a whole serialized message. */
    RequestBuilder2 setData(byte[] data);

    /** Parses data as a message of this type and merges it. */
    RequestBuilder2 mergeFrom(ByteString data, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException;

    /** Merges a message of this builder's type. */
    RequestBuilder2 setOptions(ProtoMessage other);

    RequestBuilder2 mergeFromInput(InputSource source);

    ProtoMessage getDefaultInstanceForType();

    boolean isInitialized();
}
