// Stand-in for the JSON copy's tree node base class, written from its callers in app/core.
package app.core;

import java.util.List;

/** A node of a JSON tree: ExtensionMap (object), ElementArray, JsonPrimitive or JsonNull. */
public abstract class JsonElement {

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
}
