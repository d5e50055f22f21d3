// Stand-in for the protobuf runtime's ExtensionRegistry, written from its callers in app/core.
package app.core;

/** Registry of extensions known while parsing; the empty one knows none. */
public class ExtensionRegistry extends ExtensionRegistryLite {
    public static final ExtensionRegistry EMPTY = new ExtensionRegistry();
    public static final ExtensionRegistry EMPTY_REGISTRY = EMPTY;

    public ExtensionRegistry() {
    }

    /** A registry starting from what other holds; this copy's registries hold nothing shared. */
    public ExtensionRegistry(ExtensionRegistry other) {
    }

    public static ExtensionRegistry getEmptyRegistry() {
        return EMPTY;
    }

    /** The empty registry; called for its loading. */
    public static ExtensionRegistry a() {
        return EMPTY;
    }
}
