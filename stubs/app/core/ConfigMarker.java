// Stand-in for the marker interface ResultListener extends, written from ResultListener.
package app.core;

/** Marks lifecycle observers; it has no members. */
public interface ConfigMarker {
}
