// Stand-in for another name of the protobuf runtime's Java type enum, written from its callers in app/core: its constants are JavaType's.
package app.core;

public interface ValueType {
    JavaType BOOLEAN = JavaType.BOOLEAN;
    JavaType LONG = JavaType.LONG;
    JavaType INT = JavaType.INT;
    JavaType STRING = JavaType.STRING;

    static JavaType[] values() {
        return JavaType.values();
    }
}
