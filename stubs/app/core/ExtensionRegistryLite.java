// Stand-in for another name of the protobuf runtime's ExtensionRegistryLite, written from its callers in app/core.
package app.core;

public class ExtensionRegistryLite extends ExtensionLookup {
    public ExtensionRegistryLite() {
    }
}
