// Stand-in for a protobuf runtime builder or view type name, written from its callers in app/core.
package app.core;

public interface MessageLiteBuilder {
}
