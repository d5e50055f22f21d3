// Stand-in for the protobuf runtime's oneof accessor read through case enums, written from its callers in app/core.
package app.core;

public interface CaseFieldAccessor extends OneofHandler {
    boolean isRegistered(Descriptor message);

    FieldDescriptor findByType(AbstractMessageBuilder<?> builder);

    FieldDescriptor findLite(Descriptor message);

    boolean isLiteRegistered(AbstractMessageBuilder<?> builder);

    @Override
    default boolean hasCase(AbstractMessageBuilder<?> builder) {
        return isLiteRegistered(builder);
    }

    @Override
    default FieldDescriptor4 getCaseField(AbstractMessageBuilder<?> builder) {
        return (FieldDescriptor4) findByType(builder);
    }
}
