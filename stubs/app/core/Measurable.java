// Stand-in for the marker interface BoundsHolder implements, written from its implementor.
package app.core;

/** Marks a holder of measured bounds; it has no members its callers use. */
public interface Measurable {
}
