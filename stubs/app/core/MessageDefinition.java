// Stand-in for the protobuf runtime's descriptor-proto type name, written from its callers in app/core.
package app.core;

public interface MessageDefinition {
}
