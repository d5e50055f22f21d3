// Stand-in for another name of the protobuf runtime's field type enum (the wire field type of map keys and values), written from its callers in app/core.
package app.core;

public interface FieldType4 {
    FieldType ENUM = FieldType.ENUM;
}
