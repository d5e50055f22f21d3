// Stand-in for the JSON copy's java.sql.Date kind, written from its caller in app/core (SqlTypeAdapters).
package app.core;

import java.util.Date;

public class SqlDateAdapter extends DateTypeAdapter<java.sql.Date> {
    public SqlDateAdapter(Class<java.sql.Date> dateClass) {
        super(dateClass);
    }

    @Override
    public java.sql.Date convert(Date date) {
        return new java.sql.Date(date.getTime());
    }
}
