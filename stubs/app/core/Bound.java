// Stand-in for a type named only as an interface that ExtensionMarker extends (a plain marker).
package app.core;

public interface Bound {
}
