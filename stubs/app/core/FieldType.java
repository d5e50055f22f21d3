// Stand-in for the protobuf runtime's field type enum (Descriptors.FieldDescriptor.Type / WireFormat.FieldType), written from its callers in app/core.
package app.core;

public enum FieldType {
    DOUBLE, FLOAT, INT64, UINT64, INT32, FIXED64, FIXED32, BOOL, STRING, GROUP, MESSAGE, BYTES, UINT32, ENUM,
    SFIXED32, SFIXED64, SINT32, SINT64;

    /** The type a field of the given Java type is declared with, for the plain cases. */
    static FieldType of(JavaType javaType) {
        switch (javaType) {
            case INT:
                return INT32;
            case LONG:
                return INT64;
            case FLOAT:
                return FLOAT;
            case DOUBLE:
                return DOUBLE;
            case BOOLEAN:
                return BOOL;
            case STRING:
                return STRING;
            case BYTE_STRING:
                return BYTES;
            case ENUM:
                return ENUM;
            default:
                return MESSAGE;
        }
    }
}
