// Stand-in for another name of the protobuf runtime's Java type enum, written from its callers in app/core: its constants are JavaType's.
package app.core;

public interface FieldKind {
    JavaType MESSAGE = JavaType.MESSAGE;
    JavaType ENUM = JavaType.ENUM;

    static JavaType[] values() {
        return JavaType.values();
    }
}
