// Stand-in for the key entry type StringHelpers returns, written from its caller StringHelpers.
package app.core;

/** A key entry; its callers use no member of it. */
public class KeyEntry {
}
