// Stand-in for the JSON copy's reflective object adapter base, written from its subclass ValueAdapter: an object is
// read by making an accumulator (get), reading each known member into it (writeTo) and finishing it (copy).
package app.core;

import java.io.IOException;

public abstract class Codec<T, A> extends ValueAdapter2<T> {
    public final EntryIndex fields;

    protected Codec(EntryIndex fields) {
        this.fields = fields;
    }

    public abstract A get();

    public abstract T copy(A accumulator);

    public abstract void writeTo(A accumulator, JsonReader in, FieldAccessor3 field);

    @Override
    public T read(JsonReader in) throws IOException {
        if (in.peek() == 9) {
            in.nextNull();
            return null;
        }
        A accumulator = get();
        in.beginObject();
        while (in.hasNext()) {
            FieldAccessor3 field = fields.readFields.get(in.nextName());
            if (field == null) {
                in.skipValue();
            } else {
                writeTo(accumulator, in, field);
            }
        }
        in.endObject();
        return copy(accumulator);
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        for (FieldAccessor3 field : fields.writeFields) {
            field.write(out, value);
        }
        out.endObject();
    }
}
