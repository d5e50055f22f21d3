// Stand-in for the protobuf runtime's MessageLite type name, written from its callers in app/core.
package app.core;

/** A message; the members live on ProtoMessage. */
public interface MessageLite extends ProtoMessage {
}
