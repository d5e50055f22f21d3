// Stand-in for the marker parameter of the list schema constructors, written from its callers in app/core.
package app.core;

public final class Placeholder3 {
    private Placeholder3() {
    }
}
