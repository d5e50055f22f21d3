// Stand-in for the super-interface of ExtensionMarker, written from its callers in app/core.
package app.core;

public interface Bound {
}
