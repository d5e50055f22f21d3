// Stand-in for another name of the protobuf runtime's ExtensionRegistryLite (the one FieldOptionsBuilder reads with), written from its callers in app/core.
package app.core;

public class ExtensionRegistry2 extends ExtensionRegistryLite {
    public ExtensionRegistry2() {
    }
}
