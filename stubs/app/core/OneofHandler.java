// Stand-in for the protobuf runtime's oneof accessor contract, written from its callers in app/core.
package app.core;

public interface OneofHandler {
    boolean hasCase(AbstractMessageBuilder<?> builder);

    /** The field of the oneof that is set, or null. */
    FieldDescriptor4 getCaseField(AbstractMessageBuilder<?> builder);
}
