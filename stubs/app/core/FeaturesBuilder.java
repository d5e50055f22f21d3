// Stand-in for a protobuf runtime builder type name (builder of a feature-set message), written from its callers in app/core.
package app.core;

public interface FeaturesBuilder {
}
