// Stand-in for a supplier type with no members called, written from its implementor ResourceFactory.
package app.core;

public interface ResourceSupplier<T> {
}
