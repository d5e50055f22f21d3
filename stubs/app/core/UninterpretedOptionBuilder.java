// Stand-in for a protobuf runtime builder type name (builder of UninterpretedOption), written from its callers in app/core.
package app.core;

public interface UninterpretedOptionBuilder {
}
