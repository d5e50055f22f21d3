// Stand-in for the protobuf runtime's FieldDescriptor.JavaType, written from its callers in app/core.
package app.core;

public enum JavaType {
    INT, LONG, FLOAT, DOUBLE, BOOLEAN, STRING, BYTE_STRING, ENUM, MESSAGE
}
