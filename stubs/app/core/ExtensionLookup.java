// Stand-in for the protobuf runtime's ExtensionRegistryLite, written from its callers in app/core.
package app.core;

/** Base of the extension registries; the default one knows no extensions. */
public class ExtensionLookup {
    public ExtensionLookup() {
    }

    public static ExtensionLookup getDefault() {
        return ExtensionRegistry.EMPTY;
    }
}
