// Stand-in for a protobuf runtime message type name (the Message interface as FeatureSetDefaultsBuilder sees it), written from its callers in app/core.
package app.core;

public interface Message extends BuildableMessage {
}
