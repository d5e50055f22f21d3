// Stand-in for another name of the protobuf runtime's extension registry, written from its callers in app/core.
package app.core;

public class ExtensionTable extends ExtensionRegistry {
}
