// Stand-in for a protobuf runtime builder type name (a builder that merges coded input and builds), written from its callers in app/core.
package app.core;

public interface ProtoMessageBuilder {
    BuildableMessage build();

    ProtoMessageBuilder mergeFrom(CodedReader2 input, ExtensionRegistry extensionRegistry) throws java.io.IOException;
}
