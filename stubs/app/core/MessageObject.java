// Stand-in for a protobuf runtime message type name (what a builder merges from), written from its callers in app/core.
package app.core;

public interface MessageObject extends MessageLite, BuildableMessage {
}
