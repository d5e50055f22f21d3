// Stand-in for the builder type of Features, written from its callers in app/core.
package app.core;

public interface FeaturesBuilder extends RequestBuilder2 {
    FeaturesBuilder mergeFeatures(Features other);
}
