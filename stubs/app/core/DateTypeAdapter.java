// Stand-in for the JSON copy's date kind (a Date subclass and how to make one from a Date), written from its users in app/core (SqlTypeAdapters, TimestampAdapter).
package app.core;

import java.util.Date;

public abstract class DateTypeAdapter<T extends Date> {
    public final Class<T> dateClass;

    protected DateTypeAdapter(Class<T> dateClass) {
        this.dateClass = dateClass;
    }

    /** The same instant as this kind's class. */
    public abstract T convert(Date date);
}
