// Stand-in for the runtime-version domain of the protobuf copy's generated messages, written from its callers BasicDataMessage and GeneratedExtensions.
package app.core;

/** The domain a generated message was built for. */
public enum Visibility {
    PUBLIC
}
