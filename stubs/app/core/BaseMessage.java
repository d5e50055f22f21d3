// Stand-in for a protobuf runtime message type name, written from its callers in app/core.
package app.core;

public interface BaseMessage extends MessageLite {
}
