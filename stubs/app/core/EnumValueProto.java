// Plain stand-in for the protobuf runtime's EnumValueDescriptorProto, written from the callers of FieldDescriptor3 in app/core.
package app.core;

public final class EnumValueProto implements MessageDefinition {
    private final String name;
    private final int number;
    private final Options options = new Options();

    public EnumValueProto(String name, int number) {
        this.name = name;
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    public Options getOptions() {
        return options;
    }

    /** Options of an enum or value; this copy sets no features on them. */
    public static final class Options {
        public Object getFeatures() {
            return null;
        }
    }
}
