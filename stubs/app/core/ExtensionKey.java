// Stand-in for the descriptor type of lite extensions, written from its callers in app/core.
package app.core;

public interface ExtensionKey {
}
