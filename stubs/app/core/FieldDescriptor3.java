// Plain stand-in for the protobuf runtime's Descriptors.EnumValueDescriptor, written from its callers in app/core.
package app.core;

import java.util.Comparator;
import java.util.function.ToIntFunction;

public final class FieldDescriptor3 implements MarkerTarget {
    /** Orders values by number, so equal numbers lie side by side. */
    public static final Comparator<FieldDescriptor3> NAME_COMPARATOR = Comparator.comparingInt(FieldDescriptor3::getNumber);
    /** The key binary searches use. */
    public static final ToIntFunction<FieldDescriptor3> PARSER = FieldDescriptor3::getNumber;

    /** The value proto; a number not declared in the type gets one of its own. */
    public final EnumValueProto messageType;
    public final TypeRegistry3 type;
    public final int index;
    public Object features;

    public FieldDescriptor3(EnumValueProto proto, DescriptorHolder file, TypeRegistry3 type, int index, Builder marker) {
        this.messageType = proto;
        this.type = type;
        this.index = index;
    }

    /** A value whose number the type does not declare. */
    public FieldDescriptor3(TypeRegistry3 type, int number, Builder marker) {
        this(new EnumValueProto(type.getShortName() + "_" + number, number), null, type, -1, marker);
    }

    public int getNumber() {
        return messageType.getNumber();
    }

    public String getName() {
        return messageType.getName();
    }

    public void resolveFeatures(Object unresolved) {
        this.features = unresolved;
    }

    @Override
    public String toString() {
        return getName();
    }
}
