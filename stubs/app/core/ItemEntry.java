// Stand-in for the entry ServiceDumper prints, written from its caller ServiceDumper.
package app.core;

/** An entry ServiceDumper prints with toString. */
public class ItemEntry {
}
