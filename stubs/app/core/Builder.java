// Stand-in for the marker parameter of descriptor constructors, written from its callers in app/core.
package app.core;

public final class Builder {
    private Builder() {
    }
}
