// Stand-in for the protobuf runtime's ExtensionRegistry.ExtensionInfo, written from its callers in app/core.
package app.core;

public final class Binding {
    /** The extension's descriptor. */
    public final FieldDescriptor4 owner;
    /** The default instance of a message extension, or null. */
    public final BuildableMessage target;

    public Binding(FieldDescriptor4 owner, BuildableMessage target, Object marker) {
        this.owner = owner;
        this.target = target;
    }
}
