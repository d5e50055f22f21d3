// Stand-in for the marker parameter of generated builder constructors, written from its callers in app/core.
package app.core;

public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
