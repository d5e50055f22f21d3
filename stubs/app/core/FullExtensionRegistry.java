// Stand-in for the full-runtime type of extension registry (the one that can find extensions by number), written from its callers in app/core.
package app.core;

public abstract class FullExtensionRegistry extends ExtensionRegistry {
}
