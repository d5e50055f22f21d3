// Stand-in for the protobuf runtime's MessageLite.Builder merge contract, written from its callers in app/core.
package app.core;

public interface RequestBuilder2 {
    /** Reads fields from input until the end of the message and merges them into this builder. */
    RequestBuilder2 mergeFromStream(CodedReader2 input, ExtensionRegistry extensionRegistry);
}
