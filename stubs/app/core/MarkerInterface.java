// Stand-in for the protobuf runtime's field writer contract (Writer), written from its callers in app/core.
package app.core;

public interface MarkerInterface {
}
