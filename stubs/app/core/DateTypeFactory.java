// Stand-in for the JSON copy's java.sql.Date adapter, written from its callers in app/core (SqlDateAdapterFactory, SqlTypeAdapters).
package app.core;

import java.text.DateFormat;

/** java.sql.Date as its JDBC text, e.g. 2024-05-31. */
public class DateTypeFactory extends ValueAdapter2<java.sql.Date> {
    public static final AdFactory FACTORY = new SqlDateAdapterFactory();

    /** The format is unused: the JDBC escape form is read and written. */
    public DateTypeFactory(DateFormat format) {
    }

    @Override
    public java.sql.Date read(JsonReader in) {
        if (in.peek() == 9) {
            in.nextNull();
            return null;
        }
        String text = in.nextString();
        try {
            return java.sql.Date.valueOf(text);
        } catch (IllegalArgumentException e) {
            throw new AdapterException("Failed parsing '" + text + "' as SQL Date; at path " + in.getPath(), e);
        }
    }

    @Override
    public void write(JsonWriter out, java.sql.Date value) {
        out.value(value == null ? null : value.toString());
    }
}
