// Stand-in for the JSON copy's stream writer, written from its callers in app/core; Gson's JsonWriter does the writing.
package app.core;

import java.io.IOException;
import java.io.Writer;

public class JsonWriter {
    private final com.google.gson.stream.JsonWriter out;

    public JsonWriter(Writer writer) {
        this.out = new com.google.gson.stream.JsonWriter(writer);
    }

    /** For writers that build something else and override every writing method. */
    protected JsonWriter() {
        this.out = null;
    }

    interface Step {
        void run() throws IOException;
    }

    /**
     * An IOException from Gson's writer leaves unwrapped but undeclared; Gson's JsonWriter
     * declares IOException on each of these methods.
     */
    private JsonWriter call(Step step) {
        try {
            step.run();
        } catch (IOException e) {
            throw JsonReader.sneakyThrow(e);
        }
        return this;
    }

    public JsonWriter beginArray() {
        return call(out::beginArray);
    }

    public JsonWriter endArray() {
        return call(out::endArray);
    }

    public JsonWriter beginObject() {
        return call(out::beginObject);
    }

    public JsonWriter endObject() {
        return call(out::endObject);
    }

    public JsonWriter name(String name) {
        return call(() -> out.name(name));
    }

    public JsonWriter nullValue() {
        return call(out::nullValue);
    }

    public JsonWriter value(String value) {
        return call(() -> out.value(value));
    }

    public JsonWriter value(Boolean value) {
        return call(() -> out.value(value));
    }

    public JsonWriter value(boolean value) {
        return call(() -> out.value(value));
    }

    public JsonWriter value(long value) {
        return call(() -> out.value(value));
    }

    public JsonWriter value(Number value) {
        return call(() -> out.value(value));
    }
}
