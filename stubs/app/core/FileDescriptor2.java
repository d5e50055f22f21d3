// Plain stand-in for the protobuf runtime's Descriptors.FileDescriptor built from serialized descriptor data (descriptor
// reflection, which no job of this copy uses), written from its callers in app/core: it reads nothing from the data, so it
// declares no message types and no extensions.
package app.core;

import java.util.Collections;
import java.util.List;

public class FileDescriptor2 extends DescriptorHolder {
    /** Extensions declared at file level. */
    public final FieldDescriptor4[] extensions = new FieldDescriptor4[0];
    /** The file's descriptor proto as a message; this stand-in has none. */
    public BuildableMessage message;
    private final List<Descriptor2> messageTypes = Collections.emptyList();

    public FileDescriptor2(String packageName) {
        super(packageName);
    }

    public static FileDescriptor2 buildFrom(String[] descriptorData, FileDescriptor2[] dependencies) {
        return new FileDescriptor2("");
    }

    public List<Descriptor2> getMessageTypes() {
        return messageTypes;
    }

    public void resolveAllFeatures() {
    }
}
