// Stand-in for a protobuf runtime message type name (what lite builders build), written from its callers in app/core.
package app.core;

public interface MessageBase extends BuildableMessage {
}
