// Stand-in for the image library's byte array pool; the tree holds that pool's interface as ValueStore.
package app.core;

public interface ArrayPool extends ValueStore {
}
