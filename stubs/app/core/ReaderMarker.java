// Stand-in for the marker parameter of the coded reader constructors, written from its callers in app/core.
package app.core;

public final class ReaderMarker {
    private ReaderMarker() {
    }
}
