// Stand-in for the protobuf runtime's full-runtime MapFieldSchema, written from its callers in app/core: the same work as MapFieldHelper.
package app.core;

public final class ReflectedDataAccessor extends MapFieldHelper {
    public ReflectedDataAccessor() {
    }
}
