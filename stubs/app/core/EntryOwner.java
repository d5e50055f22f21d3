// Stand-in for a holder of a key entry, written from its caller StringHelpers.
package app.core;

/** Holds a KeyEntry. */
public class EntryOwner {
    public KeyEntry entry;
}
