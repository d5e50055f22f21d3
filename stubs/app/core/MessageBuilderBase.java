// Stand-in for the protobuf runtime's Message.Builder build contract, written from its callers in app/core.
package app.core;

public interface MessageBuilderBase {
    BuildableMessage build();

    BuildableMessage buildPartial();
}
