// Stand-in for the protobuf runtime's TypeRegistry (message descriptors by type URL), written from its callers in app/core.
package app.core;

import java.util.HashMap;
import java.util.Map;

public class DescriptorRegistry {
    /** Descriptor and accessor table of FeatureOptions. */
    public static final ProtoDescriptor featureOptionsDescriptor = new ProtoDescriptor("FeatureOptions");
    public static final FieldAccessorTable featureOptionsAccessorTable = new FieldAccessorTable(featureOptionsDescriptor, new String[0]);

    private final Map<String, Descriptor2> types = new HashMap<>();

    public void add(Descriptor2 type) {
        types.put(type.fullName, type);
    }

    /** The type named after the last '/' of the URL, or null. */
    public Descriptor2 findDescriptor(String typeUrl) {
        return types.get(typeUrl.substring(typeUrl.lastIndexOf('/') + 1));
    }
}
