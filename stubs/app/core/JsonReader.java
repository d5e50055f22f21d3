// Stand-in for the JSON copy's stream reader, written from its callers in app/core; Gson's JsonReader does the reading.
package app.core;

import com.google.gson.Strictness;
import com.google.gson.internal.JsonReaderInternalAccess;

import java.io.IOException;
import java.io.Reader;

/**
 * Token codes are JsonToken ordinals plus one: 1 begin array, 2 end array, 3 begin object,
 * 4 end object, 5 name, 6 string, 7 number, 8 boolean, 9 null, 10 end of document.
 * {@link #peeked} holds a pending name (12 to 14) after {@link #doPeek()}; a caller sets it to 8 to
 * 10 to have that name read as a string value next. {@link #strictness} is 1 lenient, 2 legacy
 * strict, 3 strict.
 */
public class JsonReader {
    public int peeked;
    public int strictness = 2;
    private final com.google.gson.stream.JsonReader in;

    public JsonReader(Reader reader) {
        this.in = new com.google.gson.stream.JsonReader(reader);
    }

    /** For readers that take their tokens from elsewhere and override every reading method. */
    protected JsonReader() {
        this.in = null;
    }

    interface Step<T> {
        T run() throws IOException;
    }

    private <T> T call(Step<T> step) {
        in.setStrictness(Strictness.values()[strictness - 1]);
        int pending = peeked;
        peeked = 0;
        try {
            if (pending >= 8 && pending <= 10) {
                JsonReaderInternalAccess.INSTANCE.promoteNameToValue(in);
            }
            return step.run();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public int peek() {
        return call(() -> in.peek().ordinal() + 1);
    }

    /** Peeks and records the result in {@link #peeked}: 13 for a name, 20 plus the code otherwise. */
    public int doPeek() {
        int token = peek();
        peeked = token == 5 ? 13 : 20 + token;
        return peeked;
    }

    public AdapterException syntaxError(String message) {
        return new AdapterException(message + " " + getPath());
    }

    public void beginArray() {
        call(() -> { in.beginArray(); return null; });
    }

    public void endArray() {
        call(() -> { in.endArray(); return null; });
    }

    public void beginObject() {
        call(() -> { in.beginObject(); return null; });
    }

    public void endObject() {
        call(() -> { in.endObject(); return null; });
    }

    public boolean hasNext() {
        return call(in::hasNext);
    }

    public String nextName() {
        return call(in::nextName);
    }

    public String nextString() {
        return call(in::nextString);
    }

    public boolean nextBoolean() {
        return call(in::nextBoolean);
    }

    public void nextNull() {
        call(() -> { in.nextNull(); return null; });
    }

    public int nextInt() {
        return call(in::nextInt);
    }

    public void skipValue() {
        call(() -> { in.skipValue(); return null; });
    }

    public String getPath() {
        return in.getPath();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " " + getPath();
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
