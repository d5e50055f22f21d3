// Stand-in for the base of the lifecycle copy's keyed object factories, written from its subclass AbstractTypedLookup (which names no member of it).
package app.core;

public abstract class LookupBase {
}
