// Stand-in for the marker parameter of generated constructors, written from its callers in app/core.
package app.core;

public final class SwitchMapHolder {
    private SwitchMapHolder() {
    }
}
