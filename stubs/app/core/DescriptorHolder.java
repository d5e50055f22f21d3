// Plain stand-in for the protobuf runtime's Descriptors.FileDescriptor, written from its callers in app/core.
package app.core;

import java.util.HashMap;
import java.util.Map;

public class DescriptorHolder {
    /** The file of the descriptor messages, and its first message type; plain stand-ins (see FileDescriptor2). */
    public static final FileDescriptor2 fileDescriptor = new FileDescriptor2("");
    public static final Descriptor2 messageType = new Descriptor2("MessageType", null, fileDescriptor);
    /** Descriptor and accessor table of EditionOptions. */
    public static final Descriptor2 EDITION_OPTIONS_DESCRIPTOR = new Descriptor2("EditionOptions", null, fileDescriptor);
    public static final MessageInfo MESSAGE_INFO = new MessageInfo(EDITION_OPTIONS_DESCRIPTOR, new String[0]);
    /** Descriptor and accessor table of RangeMessage. */
    public static final Descriptor2 g = new Descriptor2("RangeMessage", null, fileDescriptor);
    public static final MessageInfo h = new MessageInfo(g, new String[0]);
    /** Descriptor and accessor table of FieldOptions. */
    public static final Descriptor2 FIELD_OPTIONS_DESCRIPTOR = new Descriptor2("FieldOptions", null, fileDescriptor);
    public static final MessageInfo FIELD_OPTIONS_INFO = new MessageInfo(FIELD_OPTIONS_DESCRIPTOR, new String[0]);
    /** Descriptor and accessor table of FeatureSet. */
    public static final Descriptor2 FEATURE_SET_DESCRIPTOR = new Descriptor2("FeatureSet", null, fileDescriptor);
    public static final MessageInfo FEATURE_SET_INFO = new MessageInfo(FEATURE_SET_DESCRIPTOR, new String[0]);
    /** Descriptor and accessor table of the options OptionsBuilder3 builds. */
    public static final Descriptor2 optionsDescriptor = new Descriptor2("MessageBuilderImpl", null, fileDescriptor);
    public static final MessageInfo optionsAccessorTable = new MessageInfo(optionsDescriptor, new String[0]);
    /** Descriptor and accessor table of FeatureSetDefaults. */
    public static final Descriptor2 featureSetDefaultsDescriptor = new Descriptor2("FeatureSetDefaults", null, fileDescriptor);
    public static final MessageInfo featureSetDefaultsAccessorTable = new MessageInfo(featureSetDefaultsDescriptor, new String[0]);

    public final String packageName;
    public final SymbolTable symbols = new SymbolTable();

    public DescriptorHolder(String packageName) {
        this.packageName = packageName;
    }

    /** Descriptors of a file by full name. */
    public static final class SymbolTable {
        private final Map<String, ProtoMessageBase> byName = new HashMap<>();

        public void addSymbol(ProtoMessageBase descriptor) {
            byName.put(descriptor.getFullName(), descriptor);
        }

        public ProtoMessageBase findSymbol(String fullName) {
            return byName.get(fullName);
        }
    }
}
