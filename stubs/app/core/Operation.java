// Stand-in for the operation type CardData gives, written from its caller StringHelpers.
package app.core;

/** An operation; its callers use no member of it. */
public class Operation {
}
