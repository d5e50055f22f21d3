/*
 * Reads a JSON array through EnumTypeAdapter one element at a time, then writes constants back, to
 * check which spellings map to which constant in each direction.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.StringReader;
import java.io.StringWriter;
import org.junit.Test;

/** Enum values of configs, read and written by the JSON copy's enum adapter. */
public class EnumTypeAdapterTest {

    enum Position {
        /**
         * value is the spelling written for TOP, while alternate is only accepted on reading.
         */
        @Alias(value = "top", alternate = {"header"})
        TOP,
        /**
         * BOTTOM has no annotation but overrides toString, so both its constant name and "lower"
         * read back as BOTTOM.
         */
        BOTTOM {
            @Override
            public String toString() {
                return "lower";
            }
        }
    }

    @Test
    public void readsNamesAliasesAlternatesAndToStringForms() {
        EnumTypeAdapter<Position> adapter = new EnumTypeAdapter<>(Position.class);
        JsonReader in = new JsonReader(new StringReader("[\"top\", \"header\", \"BOTTOM\", \"lower\", null, \"middle\"]"));
        in.beginArray();
        assertEquals(Position.TOP, adapter.read(in));
        assertEquals(Position.TOP, adapter.read(in));
        assertEquals(Position.BOTTOM, adapter.read(in));
        assertEquals(Position.BOTTOM, adapter.read(in));
        // A JSON null reads as a Java null, not as an error.
        assertNull(adapter.read(in));
        // An unknown name reads as null.
        assertNull(adapter.read(in));
        in.endArray();
    }

    @Test
    public void writesTheAnnotatedNameOrElseTheConstantName() {
        EnumTypeAdapter<Position> adapter = new EnumTypeAdapter<>(Position.class);
        StringWriter text = new StringWriter();
        JsonWriter out = new JsonWriter(text);
        out.beginArray();
        adapter.write(out, Position.TOP);
        adapter.write(out, Position.BOTTOM);
        adapter.write(out, null);
        out.endArray();
        // BOTTOM is written by its constant name, not its toString form, and null is written as
        // JSON null.
        assertEquals("[\"top\",\"BOTTOM\",null]", text.toString());
    }
}
