// Stand-in for the protobuf runtime's empty TypeRegistry, written from its callers in app/core.
package app.core;

public final class EmptyDescriptorRegistry extends DescriptorRegistry {
    public static final EmptyDescriptorRegistry INSTANCE = new EmptyDescriptorRegistry();

    private EmptyDescriptorRegistry() {
    }

    @Override
    public void add(Descriptor2 type) {
        throw new UnsupportedOperationException("the empty registry stays empty");
    }
}
