// Stand-in for the protobuf runtime's BuilderParent (told when a nested builder changes), written from its callers in app/core.
package app.core;

public interface BuilderParent extends Runnable2 {
}
