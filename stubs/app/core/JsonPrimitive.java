// Stand-in for the JSON copy's primitive tree node, written from its callers in app/core.
package app.core;

/** Holds a String, a Boolean or a Number. */
public class JsonPrimitive extends JsonElement {
    public final Object value;

    public JsonPrimitive(String value) {
        this.value = value;
    }

    public JsonPrimitive(Boolean value) {
        this.value = value;
    }

    public JsonPrimitive(Number value) {
        this.value = value;
    }

    public boolean getAsBoolean() {
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(getAsString());
    }

    public Number getAsNumber() {
        return value instanceof Number ? (Number) value : new StringNumber((String) value);
    }

    @Override
    public String getAsString() {
        return value.toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JsonPrimitive && value.toString().equals(((JsonPrimitive) other).value.toString());
    }

    @Override
    public int hashCode() {
        return value.toString().hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
