// Stand-in for the protobuf runtime's MessageLite type name, written from its callers in app/core.
package app.core;

/** Root type of the messages; the members live on ProtoMessage. */
public interface MessageLite {
}
