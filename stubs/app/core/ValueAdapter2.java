// Stand-in for the JSON copy's type adapter base class, written from its callers and subclasses in app/core.
package app.core;

import java.io.IOException;

/** Reads a T from a JsonReader and writes one to a JsonWriter. */
public abstract class ValueAdapter2<T> {
    public abstract T read(JsonReader in) throws IOException;

    public abstract void write(JsonWriter out, T value) throws IOException;
}
