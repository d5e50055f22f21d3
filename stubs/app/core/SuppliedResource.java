// Stand-in for the type ResourceFactory supplies; no members are called.
package app.core;

public interface SuppliedResource {
}
