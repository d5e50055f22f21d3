// Stand-in for a protobuf runtime builder type name (what FieldOptionsBuilder's merge returns), written from its callers in app/core.
package app.core;

public interface MergeableBuilder extends MessageBuilder3 {
}
