// Stand-in for an entry of the ads part's activity list as SwitchConsumer reads it, written from that caller:
// a JSON element (an ElementArray is a group of entries), so JsonElement implements it.
package app.core;

public interface ResourceEntry {
    /** The entry's key (an activity name). */
    String getKey();

    /** The entries of a group entry. */
    ElementArray getContents();
}
