// Stand-in for the marker parameter of RangeBuilder's constructors, written from its callers in app/core.
package app.core;

public final class BuilderMarker {
    private BuilderMarker() {
    }
}
