// Stand-in for the protobuf runtime's UnknownFieldSet.Field constants, written from its callers in app/core.
package app.core;

public final class UnknownField {
    public static final int defaultValue = 0;

    private UnknownField() {
    }
}
