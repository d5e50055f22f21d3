// Stand-in for the JSON copy's tree writer, written from its callers in app/core (MapTypeAdapter2).
package app.core;

import java.util.ArrayList;

/**
 * A JsonWriter that builds a JsonElement tree: {@link #currentValue} is the finished top-level
 * value, {@link #stack} the containers still open.
 */
public class CallbackToFutureAdapter extends JsonWriter {
    public final ArrayList<JsonElement> stack = new ArrayList<>();
    public JsonElement currentValue = JsonNull.INSTANCE;
    private String pendingName;

    private CallbackToFutureAdapter put(JsonElement value) {
        // Every value is stored under a pending name, null included. Gson's tree writer skips a
        // null member unless nulls are serialized.
        if (pendingName != null) {
            ((ExtensionMap) stack.get(stack.size() - 1)).members.put(pendingName, value);
            pendingName = null;
        } else if (stack.isEmpty()) {
            currentValue = value;
        } else {
            ((ElementArray) stack.get(stack.size() - 1)).elements.add(value);
        }
        return this;
    }

    @Override
    public JsonWriter beginArray() {
        ElementArray array = new ElementArray();
        put(array);
        stack.add(array);
        return this;
    }

    @Override
    public JsonWriter endArray() {
        // There is no check that an array is open or that no name is pending. Gson's tree writer
        // throws IllegalStateException in those cases, while this stub just pops the last
        // container.
        stack.remove(stack.size() - 1);
        return this;
    }

    @Override
    public JsonWriter beginObject() {
        ExtensionMap object = new ExtensionMap();
        put(object);
        stack.add(object);
        return this;
    }

    @Override
    public JsonWriter endObject() {
        stack.remove(stack.size() - 1);
        return this;
    }

    @Override
    public JsonWriter name(String name) {
        pendingName = name;
        return this;
    }

    @Override
    public JsonWriter nullValue() {
        return put(JsonNull.INSTANCE);
    }

    @Override
    public JsonWriter value(String value) {
        return put(value == null ? JsonNull.INSTANCE : new JsonPrimitive(value));
    }

    @Override
    public JsonWriter value(Boolean value) {
        return put(value == null ? JsonNull.INSTANCE : new JsonPrimitive(value));
    }

    @Override
    public JsonWriter value(boolean value) {
        return put(new JsonPrimitive(value));
    }

    @Override
    public JsonWriter value(long value) {
        return put(new JsonPrimitive(value));
    }

    @Override
    public JsonWriter value(Number value) {
        return put(value == null ? JsonNull.INSTANCE : new JsonPrimitive(value));
    }
}
