// Stand-in for the protobuf runtime's accessor of a synthetic oneof (one optional field), written from its callers in app/core.
package app.core;

public final class OneofPresence implements OneofHandler {
    private final FieldDescriptor4 field;

    public OneofPresence(Descriptor2 descriptor, int index) {
        FieldDescriptor4 found = null;
        for (FieldDescriptor4 candidate : descriptor.getFields()) {
            if (candidate.containingOneof != null && candidate.containingOneof.index == index) {
                found = candidate;
                break;
            }
        }
        this.field = found;
    }

    @Override
    public boolean hasCase(AbstractMessageBuilder<?> builder) {
        return field != null && builder.hasField(field);
    }

    @Override
    public FieldDescriptor4 getCaseField(AbstractMessageBuilder<?> builder) {
        return hasCase(builder) ? field : null;
    }
}
