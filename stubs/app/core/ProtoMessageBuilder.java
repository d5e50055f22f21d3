// Stand-in for a protobuf runtime builder type name (a builder that merges coded input and builds), written from its callers in app/core.
package app.core;

public interface ProtoMessageBuilder extends MessageBuilder3 {
    BuildableMessage build();

    ProtoMessageBuilder mergeFrom(CodedReader2 input, ExtensionRegistry extensionRegistry) throws java.io.IOException;
}
