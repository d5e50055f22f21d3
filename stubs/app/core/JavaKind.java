// Stand-in for another name of the protobuf runtime's FieldDescriptor.JavaType, written from its callers in app/core: its constants are JavaType's.
package app.core;

public interface JavaKind {
    JavaType MESSAGE = JavaType.MESSAGE;
    JavaType ENUM = JavaType.ENUM;
    JavaType STRING = JavaType.STRING;
}
