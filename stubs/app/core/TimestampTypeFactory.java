// Stand-in for the JSON copy's java.sql.Timestamp adapter factory, written from its caller in app/core (SqlTypeAdapters).
package app.core;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

/** Timestamps are read and written as Dates, then made Timestamps by SqlTypeAdapters' kind. */
public final class TimestampTypeFactory {
    public static final AdFactory FACTORY = new AdFactory() {
        @Override
        @SuppressWarnings("unchecked")
        public <T> ValueAdapter2<T> create(Config gson, TypeToken<T> type) {
            if (type.rawType != Timestamp.class) {
                return null;
            }
            ValueAdapter2<Date> dates = gson.getAdapter(new TypeToken<>(Date.class));
            return (ValueAdapter2<T>) new ValueAdapter2<Date>() {
                @Override
                public Date read(JsonReader in) throws IOException {
                    Date date = dates.read(in);
                    return date == null ? null : SqlTypeAdapters.sqlTimestampAdapter.convert(date);
                }

                @Override
                public void write(JsonWriter out, Date value) throws IOException {
                    dates.write(out, value);
                }
            };
        }
    };
}
