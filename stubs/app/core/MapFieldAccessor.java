// Stand-in for the protobuf runtime's MapFieldReflectionAccessor, written from its callers in app/core.
package app.core;

public interface MapFieldAccessor extends FieldBuilder {
}
