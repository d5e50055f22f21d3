// Stand-in for the protobuf runtime's message descriptor lookup by number, written from its callers in app/core.
package app.core;

public abstract class MessageDescriptor {
    public abstract FieldDescriptor findFieldByNumber(int number);
}
