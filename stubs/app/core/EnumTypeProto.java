// Plain stand-in for the protobuf runtime's EnumDescriptorProto, written from its callers in app/core: a name and its values.
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EnumTypeProto implements MessageDefinition {
    private final String name;
    private final List<EnumValueProto> values;
    private final EnumValueProto.Options options = new EnumValueProto.Options();

    public EnumTypeProto(String name, List<EnumValueProto> values) {
        this.name = name;
        this.values = Collections.unmodifiableList(new ArrayList<>(values));
    }

    public String getName() {
        return name;
    }

    public int getValueCount() {
        return values.size();
    }

    public EnumValueProto getValue(int index) {
        return values.get(index);
    }

    public EnumValueProto.Options getOptions() {
        return options;
    }
}
