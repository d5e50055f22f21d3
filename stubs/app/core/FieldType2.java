// Stand-in for another name of the protobuf runtime's field type enum, written from its callers in app/core: its constants are FieldType's.
package app.core;

public interface FieldType2 {
    FieldType STRING = FieldType.STRING;
    FieldType BYTES = FieldType.BYTES;
    FieldType MESSAGE = FieldType.MESSAGE;
    FieldType GROUP = FieldType.GROUP;
}
