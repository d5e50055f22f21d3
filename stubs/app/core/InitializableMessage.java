// Stand-in for the protobuf runtime's initialization check interface, written from its callers in app/core.
package app.core;

public interface InitializableMessage {
    boolean isInitialized();
}
