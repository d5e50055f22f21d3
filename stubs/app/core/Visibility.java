// Stand-in for the protobuf runtime's RuntimeVersion.RuntimeDomain, written from its callers in app/core.
package app.core;

public enum Visibility {
    GOOGLE_INTERNAL, PUBLIC
}
