// Stand-in for the extension table parameter of MessageBuilder3, written from its caller.
package app.core;

/** A message's extensions; MessageBuilder3 uses no member of it. */
public class ExtensionTable {
}
