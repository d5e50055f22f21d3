// Stand-in for the bound of TypedMarker, written from its callers in app/core.
package app.core;

public interface MarkerTarget {
}
