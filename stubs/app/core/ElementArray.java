// Stand-in for the JSON copy's array tree node, written from its callers in app/core.
package app.core;

import java.util.ArrayList;

public class ElementArray extends JsonElement {
    public final ArrayList<JsonElement> elements = new ArrayList<>();

    /** The elements, as SwitchConsumer walks a group entry. */
    public ArrayList<JsonElement> getEntries() {
        return elements;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ElementArray && elements.equals(((ElementArray) other).elements);
    }

    @Override
    public int hashCode() {
        return elements.hashCode();
    }

    @Override
    public String toString() {
        return elements.toString();
    }
}
