// Stand-in for a protobuf runtime builder type name, written from its callers in app/core.
package app.core;

public interface BuilderInterface {
}
