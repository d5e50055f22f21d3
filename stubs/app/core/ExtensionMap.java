// Stand-in for the JSON copy's object tree node, written from its callers in app/core.
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** A JSON object: its members by name, in the order they were put. */
public class ExtensionMap extends JsonElement {
    public final LinkedHashMap<String, JsonElement> members = new LinkedHashMap<>();
    /** The same members, under the name ViewFilterKind reads them by. */
    public final LinkedHashMap<String, JsonElement> entries = members;

    public Set<Map.Entry<String, JsonElement>> entrySet() {
        return members.entrySet();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ExtensionMap && members.equals(((ExtensionMap) other).members);
    }

    @Override
    public int hashCode() {
        return members.hashCode();
    }

    @Override
    public String toString() {
        return members.toString();
    }
}
