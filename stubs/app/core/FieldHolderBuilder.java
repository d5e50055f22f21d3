// Stand-in for another name of the protobuf runtime's UnknownFieldSet.Builder, written from its callers in app/core.
package app.core;

public final class FieldHolderBuilder extends UnknownFieldSetBuilder {
    public FieldHolderBuilder() {
    }
}
