// Stand-in for the type OptionsProvider.getOptions returns (no members called by the tree).
package app.core;

public abstract class ResultRegistry {
}
