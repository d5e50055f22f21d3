// Stand-in for the JSON copy's tree node base class, written from its callers in app/core.
package app.core;

import java.util.List;

/** A node of a JSON tree: ExtensionMap (object), ElementArray, JsonPrimitive or JsonNull. */
public abstract class JsonElement implements ResourceEntry {

    public ExtensionMap getAsJsonObject() {
        if (this instanceof ExtensionMap) {
            return (ExtensionMap) this;
        }
        throw new IllegalStateException("Not a JSON object: " + this);
    }

    public ExtensionMap getAsObject() {
        return getAsJsonObject();
    }

    public JsonPrimitive getAsJsonPrimitive() {
        if (this instanceof JsonPrimitive) {
            return (JsonPrimitive) this;
        }
        throw new IllegalStateException("Not a JSON primitive: " + this);
    }

    public List<JsonElement> getElements() {
        if (this instanceof ElementArray) {
            return ((ElementArray) this).elements;
        }
        throw new IllegalStateException("Not a JSON array: " + this);
    }

    public String getAsString() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    /** A primitive read as a boolean (a flag of a config object). */
    public boolean isEnabled() {
        return getAsJsonPrimitive().getAsBoolean();
    }

    /** The value a primitive holds (String, Boolean or Number). */
    public Object getValue() {
        return getAsJsonPrimitive().value;
    }

    /** The element as text (PropertyAccessor): what getAsString gives. */
    public String getText() {
        return getAsString();
    }

    /** An array's elements (PropertyAccessor). */
    public List<JsonElement> getChildren() {
        return getElements();
    }

    /**
     * What the node holds, as PropertyAccessor hands it on: a primitive's value, an array's elements, an
     * object's members; null for JSON null.
     */
    public Object getContent() {
        if (this instanceof JsonPrimitive) {
            return ((JsonPrimitive) this).value;
        }
        if (this instanceof ElementArray) {
            return ((ElementArray) this).elements;
        }
        if (this instanceof ExtensionMap) {
            return ((ExtensionMap) this).members;
        }
        return null;
    }

    /** An entry's key as SwitchConsumer adds it: the element as text. */
    @Override
    public String getKey() {
        return getAsString();
    }

    /** A group entry (an array) as SwitchConsumer expands it. */
    @Override
    public ElementArray getContents() {
        if (this instanceof ElementArray) {
            return (ElementArray) this;
        }
        throw new IllegalStateException("Not a JSON array: " + this);
    }
}
