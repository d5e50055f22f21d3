// Stand-in for the protobuf runtime's MessageLiteOrBuilder, written from its callers in app/core.
package app.core;

public interface MessageLiteOrBuilder {
    ProtoMessage getDefaultInstanceForType();
}
