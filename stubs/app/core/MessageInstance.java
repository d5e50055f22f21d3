// Stand-in for a protobuf runtime message type name (a builder's default instance), written from its callers in app/core.
package app.core;

public interface MessageInstance extends MessageLite {
}
