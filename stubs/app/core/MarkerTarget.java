// Stand-in for the bound of TypedMarker's type parameter (no members called).
package app.core;

public interface MarkerTarget {
}
