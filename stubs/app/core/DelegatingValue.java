// Stand-in for the protobuf runtime's lazily parsed field value, written from its callers in app/core.
package app.core;

public interface DelegatingValue {
    /** The value, parsed if need be. */
    Object getValue();
}
