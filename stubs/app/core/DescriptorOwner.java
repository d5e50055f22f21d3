// Stand-in for the protobuf runtime's builder view of its type, written from its callers in app/core.
package app.core;

public interface DescriptorOwner {
    Descriptor2 getDescriptorForType();

    /** Builds the message and checks that it is initialized. */
    BuildableMessage getOptions();

    /** Builds the message without the initialization check. */
    BuildableMessage getTransitionOptions();
}
