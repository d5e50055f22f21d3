// Plain stand-in for the protobuf runtime's Descriptors.Descriptor (descriptor reflection), written from its callers in app/core:
// it holds a hand-made list of fields, nothing is read from a descriptor proto.
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Descriptor2 extends MessageDescriptor {
    public final String fullName;
    public final String name;
    public final Descriptor2 containingType;
    public final Object parent;
    public OneofDescriptor[] oneofArray = new OneofDescriptor[0];
    public int oneofCount;
    private final List<FieldDescriptor4> fields = new ArrayList<>();

    public Descriptor2(String fullName, Descriptor2 containingType, Object parent) {
        this.fullName = fullName;
        this.name = fullName.substring(fullName.lastIndexOf('.') + 1);
        this.containingType = containingType;
        this.parent = parent;
    }

    /** Appends a field; its index is its position. */
    FieldDescriptor4 addField(String fieldName, int number, JavaType javaType, boolean repeated, boolean mapField, Descriptor2 messageType) {
        FieldDescriptor4 field = new FieldDescriptor4(this, fields.size(), fieldName, number, javaType, repeated, mapField, messageType);
        fields.add(field);
        return field;
    }

    public List<FieldDescriptor4> getFields() {
        return Collections.unmodifiableList(fields);
    }

    public List<OneofDescriptor> getOneofs() {
        return Collections.unmodifiableList(Arrays.asList(oneofArray));
    }

    public String getShortName() {
        return name;
    }

    public String getFullName() {
        return fullName;
    }

    @Override
    public FieldDescriptor4 findFieldByNumber(int number) {
        for (FieldDescriptor4 field : fields) {
            if (field.getNumber() == number) {
                return field;
            }
        }
        return null;
    }

    private final Options options = new Options();

    public Options getOptions() {
        return options;
    }

    /** Message options; this copy's messages use the plain wire format. */
    public static final class Options {
        public boolean getMessageSetWireFormat() {
            return false;
        }
    }

    public boolean isExtensionNumber(int number) {
        return false;
    }
}
